package app.barcode.model;

/**
 * Debug data of a scan request; no field of it is read here.
 */
public final class BarcodeMsg {
    /**
     * The private constructor and the absence of any factory mean no instance is made here.
     */
    private BarcodeMsg() {}
}
