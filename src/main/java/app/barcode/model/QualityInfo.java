package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Quality of a scan. No field of it is read here.
 */
public final class QualityInfo extends o2_2 implements x3_2 {
    static final QualityInfo DEFAULT_INSTANCE = new QualityInfo();

    private QualityInfo() {}

    public static QualityInfo getDefaultInstance() {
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
                return new QualityInfo();
            case 4:
                return new OptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        o2_2.v(QualityInfo.class, DEFAULT_INSTANCE);
    }
}
