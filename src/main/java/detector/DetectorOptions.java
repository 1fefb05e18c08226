/*
 * Holds a ModelConfig and a ScanParams as one message object, built through newBuilder, whose
 * builder writes the package-private fields directly.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class DetectorOptions extends o2_2  implements x3_2 {
    private DetectorOptions() {
    }

    
    /**
     * Bit 1 records modelConfig as set, bit 2 scanParams; setting both gives 3.
     */
    int bitField;
    
    ModelConfig modelConfig;
    
    ScanParams scanParams;

    
    // Answers the message-lite method requests by their index.
    @Override
    protected final Object B(int method, Object arg0, Object arg1) {
        // Shifted down by one: a request of 4 reaches case 3 and gets a fresh instance, while 2
        // matches no case and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return o2_2.r(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    
    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.e();
    }

    
    /**
     * Declared above the static block, so it is already non-null when o2_2.v receives it.
     */
    static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();

    static {
        o2_2.v(DetectorOptions.class, DEFAULT_INSTANCE);
    }
}
