/*
 * Static entry point that rejects null options, then gets the BarcodeScannerFactory from the
 * AppContext singleton and has it create the scanner. Null options throw a NullPointerException
 * with the given message before the lookup.
 */
package app.scanner;

import com.google.android.gms.common.internal.Preconditions;
import app.internal.BarcodeScannerFactory;
import app.sdk.AppContext;

public abstract class BarcodeScanning{
    public static BarcodeScanner getClient(BarcodeScannerOptions barcodeScannerOptions) {
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");

        return ((BarcodeScannerFactory) AppContext.getInstance().get(BarcodeScannerFactory.class)).create(barcodeScannerOptions);
    }
}
