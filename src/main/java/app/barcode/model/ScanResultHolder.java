package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Holds one scan result. No field of it is read here.
 */
public final class ScanResultHolder extends o2_2 implements x3_2 {
    static final ScanResultHolder DEFAULT_INSTANCE = new ScanResultHolder();

    private ScanResultHolder() {}

    public static ScanResultHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return o2_2.r(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ScanResultHolder();
            case 4:
                return new BarcodeResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        o2_2.v(ScanResultHolder.class, DEFAULT_INSTANCE);
    }
}
