/*
 * A message with no fields read here. Its shared default instance is passed to o2_2.v at class
 * load, and FieldlessMessage serves requests from it, from fresh instances and from
 * QualityInfoBuilder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;

/**
 * Quality of a scan.
 */
public final class QualityInfo extends FieldlessMessage {
    /**
     * Assigned before the static block below runs, since initialisers run in text order.
     */
    static final QualityInfo DEFAULT_INSTANCE = new QualityInfo();

    static {
        o2_2.v(QualityInfo.class, DEFAULT_INSTANCE);
    }

    private QualityInfo() {}

    public static QualityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage newInstance() {
        return new QualityInfo();
    }

    @Override
    i2_2 newBuilder() {
        // QualityInfoBuilder starts from DEFAULT_INSTANCE and ignores the null ConstructorMarker.
        return new QualityInfoBuilder(null);
    }
}
