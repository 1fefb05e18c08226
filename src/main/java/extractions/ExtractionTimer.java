package extractions;

/**
 * The clock the archive reads its dates from.
 */
public class ExtractionTimer {
}
