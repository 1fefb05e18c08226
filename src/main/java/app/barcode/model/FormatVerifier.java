/*
 * Through e, accepts a number whenever FormatConverter.convert maps it to anything other than 0,
 * and keeps one shared instance in verifier.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;

final class FormatVerifier implements s2_2 {
    static final s2_2 verifier = new FormatVerifier();

    private FormatVerifier() {}

    @Override
    public final boolean e(int number) {
        if (FormatConverter.convert(number) != 0) {
            return true;
        }
        return false;
    }
}
