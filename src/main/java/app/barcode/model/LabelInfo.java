/*
 * Name-and-value pair of strings, both starting empty. B answers indexed requests with a memoized
 * flag, a three-entry table, new instances, LabelBuilder builders and the default instance
 * registered in the static block.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class LabelInfo extends o2_2 implements x3_2 {
    static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
    private int bitField0;
    private String name;
    private String value;

    private LabelInfo() {
        this.name = "";
        this.value = "";
    }

    public static LabelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Holds 2 until case 1 of B stores 0 for a null arg1 or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Method 1 maps to case 0 and returns the flag, while method 5 maps to case 4 and returns
        // a new LabelBuilder.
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
                return new LabelInfo();
            case 4:
                return new LabelBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        o2_2.v(LabelInfo.class, DEFAULT_INSTANCE);
    }
}
