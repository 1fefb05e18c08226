package app.barcode.model;

/**
 * Barcode content types, numbered 0 (unknown) to 12.
 */
final class ScanTypeConverter {
    private ScanTypeConverter() {}

    /** 1 plus the number of a known type, 0 for an unknown number. */
    static int convert(int number) {
        // The range ends at 12, one below the format converters: 12 gives 13, and 13 gives 0.
        return number >= 0 && number <= 12 ? number + 1 : 0;
    }
}
