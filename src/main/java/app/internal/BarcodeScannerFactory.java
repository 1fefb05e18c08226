/*
 * create turns one options object into a scanner set up with those options.
 */
package app.internal;

import app.scanner.BarcodeScanner;
import app.scanner.BarcodeScannerOptions;

/**
 * Makes barcode scanners.
 */
public interface BarcodeScannerFactory {
    BarcodeScanner create(BarcodeScannerOptions options);
}
