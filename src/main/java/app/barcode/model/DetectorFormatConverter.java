package app.barcode.model;

/**
 * Barcode formats of the detector options, numbered 0 (unknown) to 13.
 */
final class DetectorFormatConverter {
    private DetectorFormatConverter() {}

    /** 1 plus the number of a known format, 0 for an unknown number. */
    static int convert(int number) {
        // Example: 0 gives 1, 13 gives 14, and 14 gives 0.
        return number >= 0 && number <= 13 ? number + 1 : 0;
    }
}
