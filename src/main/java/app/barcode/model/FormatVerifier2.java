package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;

final class FormatVerifier2 implements s2_2 {
    static final s2_2 verifier = new FormatVerifier2();

    @Override
    public final boolean e(int number) {
        return DetectorFormatConverter.convert(number) != 0;
    }

    private FormatVerifier2() {}
}
