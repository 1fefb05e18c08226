package scans;

/**
 * Where the bet slip codes the user scanned are kept.
 */
public class ScanRepository {
}
