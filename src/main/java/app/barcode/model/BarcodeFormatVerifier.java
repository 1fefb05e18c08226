/*
 * Through e, accepts only the numbers 0, 1 and 2, and keeps one shared instance in verifier.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;

final class BarcodeFormatVerifier implements s2_2 {
    static final s2_2 verifier = new BarcodeFormatVerifier();

    private BarcodeFormatVerifier() {}

    @Override
    public final boolean e(int number) {
        // Any other value, such as 3 or -1, falls through to false.
        if (number == 0 || number == 1 || number == 2) {
            return true;
        }
        return false;
    }
}
