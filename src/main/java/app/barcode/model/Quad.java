/*
 * A message with no fields read here. Its single shared default instance is passed to o2_2.v when
 * the class loads, and FieldlessMessage answers requests from that instance, from new Quad objects
 * and from QuadBuilder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;

/**
 * A corner of a barcode's bounds.
 */
public final class Quad extends FieldlessMessage {
    static final Quad DEFAULT_INSTANCE = new Quad();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers run in text order.
        o2_2.v(Quad.class, DEFAULT_INSTANCE);
    }

    private Quad() {}

    public static Quad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    FieldlessMessage newInstance() {
        return new Quad();
    }

    @Override
    i2_2 newBuilder() {
        // The builder constructor gets only a null marker.
        return new QuadBuilder(null);
    }
}
