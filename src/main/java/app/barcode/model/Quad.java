package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * A corner of a barcode's bounds. No field of it is read here.
 */
public final class Quad extends o2_2 implements x3_2 {
    static final Quad DEFAULT_INSTANCE = new Quad();

    private Quad() {}

    public static Quad getDefaultInstance() {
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
                return new Quad();
            case 4:
                return new BarcodeEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        o2_2.v(Quad.class, DEFAULT_INSTANCE);
    }
}
