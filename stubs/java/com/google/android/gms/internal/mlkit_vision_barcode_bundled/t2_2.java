// Stand-in for an obfuscated library internal (protobuf-lite's list of floats, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class t2_2 {
    static final t2_2 EMPTY = new t2_2(new float[0], 0, false);
    private float[] values;
    private int size;
    private boolean modifiable;

    private t2_2(float[] values, int size, boolean modifiable) {
        this.values = values;
        this.size = size;
        this.modifiable = modifiable;
    }

    /** Whether the list takes changes. */
    public boolean a() {
        return modifiable;
    }

    void makeImmutable() {
        modifiable = false;
    }

    t2_2 mutableCopy() {
        return new t2_2(Arrays.copyOf(values, Math.max(10, size * 2)), size, true);
    }

    /** Adds a value at the end. */
    public void q(float value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = value;
    }
}
