/*
 * Options message holding a version, a list of items, a field of type o1_2 that starts at o1_2.o,
 * and a name. parseFrom is the way in: it hands the bytes and the registry to o2_2.j together with
 * the default instance, then casts the result. B answers indexed requests with a memoized flag, a
 * table referencing ScanRequest and BarcodeFormatVerifier, new instances, builders and the default
 * instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import java.util.List;

public final class BarcodeOptions extends o2_2 implements x3_2 {
    static final BarcodeOptions DEFAULT_INSTANCE = new BarcodeOptions();
    private int bitField0;
    private int version;
    private w2_2 items = o2_2.n();
    private o1_2 data;
    private String name;

    static {
        o2_2.v(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    private BarcodeOptions() {
        this.data = o1_2.o;
        this.name = "";
    }

    /**
     * The extension registry is passed through unchanged, and the result of o2_2.j is cast to
     * BarcodeOptions.
     */
    public static BarcodeOptions parseFrom(byte[] bytes, z1_2 extensionRegistry) {
        return (BarcodeOptions) o2_2.j(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Returns the list field itself rather than a copy.
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * Starts at 2, a state that differs from the 0 and 1 written by case 1 of B.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Case 0 (method 1) returns the flag. Case 1 and any unlisted index store 0 for a null
        // arg1 and 1 otherwise, so method 2 with null leaves 0.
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
                // The table references ScanRequest as a class and BarcodeFormatVerifier through
                // its shared instance, and it is rebuilt on every call.
                Object[] os = {"", "", ScanRequest.class, "", BarcodeFormatVerifier.verifier, "", ""};
                return o2_2.r(DEFAULT_INSTANCE,
                        "",
                        os);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
