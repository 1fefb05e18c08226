package app.barcode.model;

/**
 * One barcode of a scan request; no field of it is read here.
 */
public final class ScanResult {
    /**
     * The private constructor and the absence of any factory mean no instance is made here.
     */
    private ScanResult() {}
}
