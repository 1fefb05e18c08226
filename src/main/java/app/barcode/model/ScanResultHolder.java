/*
 * A message with no fields read here. Its one default instance is passed to o2_2.v when the class
 * loads, and FieldlessMessage answers requests from it, from new ScanResultHolder objects and from
 * ScanResultHolderBuilder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;

/**
 * Holds one scan result.
 */
public final class ScanResultHolder extends FieldlessMessage {
    /**
     * Must be set before the static block uses it; text order guarantees this.
     */
    static final ScanResultHolder DEFAULT_INSTANCE = new ScanResultHolder();

    static {
        o2_2.v(ScanResultHolder.class, DEFAULT_INSTANCE);
    }

    private ScanResultHolder() {}

    public static ScanResultHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage newInstance() {
        return new ScanResultHolder();
    }

    @Override
    i2_2 newBuilder() {
        // The builder gets only a null marker argument.
        return new ScanResultHolderBuilder(null);
    }
}
