/*
 * Width-and-height message whose fields are written only through SizeBuilder. newBuilder casts the
 * result of e() on the default instance to SizeBuilder; B's case 4 is where SizeBuilder instances
 * are created.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class Size extends o2_2 implements x3_2 {
    static final Size DEFAULT_INSTANCE = new Size();
    /**
     * These fields are package-private so that SizeBuilder can write them and set their presence
     * bits.
     */
    int bitField0;
    int height;
    int width;

    private Size() {}

    /**
     * The cast throws ClassCastException if e() returns anything other than a SizeBuilder.
     */
    public static SizeBuilder newBuilder() {
        return (SizeBuilder) DEFAULT_INSTANCE.e();
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Holds 2 until case 1 of B replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                if (arg1 == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            case 2:
                Object[] os = {"", "", ""};
                return o2_2.r(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Size();
            case 4:
                return new SizeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        o2_2.v(Size.class, DEFAULT_INSTANCE);
    }
}
