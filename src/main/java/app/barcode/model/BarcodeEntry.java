/*
 * Message type holding a list, a bit field and a string, with all of its behaviour coming from B.
 * B is a switch that maps an index to a constant, a new instance, a builder or the shared default
 * instance. That default instance is created and registered with o2_2 when the class loads.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class BarcodeEntry extends o2_2 implements x3_2 {
    static final BarcodeEntry DEFAULT_INSTANCE = new BarcodeEntry();
    private w2_2 holders = o2_2.n();
    private int bitField0;
    private String text = "";

    static {
        o2_2.v(BarcodeEntry.class, DEFAULT_INSTANCE);
    }

    private BarcodeEntry() {}

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Indices start at 1, so method 4 lands in case 3 and yields a new empty entry.
        switch (method - 1) {
            case 0:
                // This type keeps no memoized flag, so this index always answers 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", "", ScanResultHolder.class};
                return o2_2.r(DEFAULT_INSTANCE, "", os);
            case 3:
                return new BarcodeEntry();
            case 4:
                return new BarcodeEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
