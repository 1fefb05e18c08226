/*
 * Describes one region as a message object holding two float offset lists and two integer sizes.
 * Both offset lists start from o2_2.k(), and bitField tracks which sizes RegionBuilder has set.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class  Region extends o2_2  implements x3_2 {
    private Region() {
        this.xOffsets = o2_2.k();
        this.yOffsets = o2_2.k();
    }

    
    /**
     * Bit 1 marks sizeA set and bit 2 sizeB; the offset lists have no bit.
     */
    int bitField;
    
    private int extraA;
    
    private int extraB;
    
    t2_2 xOffsets;
    
    t2_2 yOffsets;
    
    int sizeA;
    
    int sizeB;

    
    // Answers the message-lite method requests by their index.
    @Override
    protected final Object B(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries, as many as the instance fields declared in this class.
                Object[] fields = {"", "", "", "", "", "", ""};
                return o2_2.r(
                        DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new Region();
            case 4:
                return new RegionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    
    public static RegionBuilder newBuilder() {
        return (RegionBuilder) DEFAULT_INSTANCE.e();
    }

    
    /**
     * Declared above the static block, so the instance exists before o2_2.v registers it.
     */
    static final Region DEFAULT_INSTANCE = new Region();

    static {
        o2_2.v(Region.class, DEFAULT_INSTANCE);
    }
}
