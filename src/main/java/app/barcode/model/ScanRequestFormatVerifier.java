/*
 * Accepts an int only when BarcodeFormatConverter.convert maps it to non-zero, which are the
 * numbers ScanRequest.getFormat returns unchanged.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;

final class ScanRequestFormatVerifier implements s2_2 {
    static final s2_2 verifier = new ScanRequestFormatVerifier();

    @Override
    public final boolean e(int number) {
        return BarcodeFormatConverter.convert(number) != 0;
    }

    private ScanRequestFormatVerifier() {}
}
