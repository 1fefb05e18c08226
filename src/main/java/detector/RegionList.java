/*
 * Holds a list of Region messages, starting from o2_2.n(), which RegionListBuilder extends one
 * region at a time.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class RegionList extends o2_2 
    implements x3_2 {
    private RegionList() {
        this.regions = o2_2.n();
    }

    
    static final RegionList DEFAULT_INSTANCE = new RegionList();

   
    /**
     * Package-private and non-final because RegionListBuilder may swap in a new list before
     * adding.
     */
    w2_2 regions;

    
    // Answers the message-lite method requests by their index.
    @Override
    protected final Object B(int method, Object arg0, Object arg1) {
        // Shifted by one like the other message classes: a request of 5 reaches case 4 and returns
        // a new RegionListBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Besides one string, the array carries Region.class, the type addRegion puts into
                // regions.
                Object[] fields = {"", Region.class};
                return o2_2.r(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new RegionList();
            case 4:
                return new RegionListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    
    public static RegionListBuilder newBuilder() {
        return (RegionListBuilder) DEFAULT_INSTANCE.e();
    }

    
    static {
        o2_2.v(RegionList.class, DEFAULT_INSTANCE);
    }
}
