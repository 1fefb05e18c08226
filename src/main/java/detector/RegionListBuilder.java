/*
 * Appends Regions, taken from RegionBuilders through zzj(), to the regions list of the RegionList
 * held in the inherited field o.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class RegionListBuilder extends i2_2 
    implements x3_2 {
    RegionListBuilder(ParamsBase base) {
        super(RegionList.DEFAULT_INSTANCE);
    }

    
    public final RegionListBuilder addRegion(RegionBuilder regionBuilder) {
        j();
        Region region = (Region) regionBuilder.zzj();
        // Throws NullPointerException on a null region before the list is read or replaced,
        // leaving regions unchanged.
        region.getClass();
        RegionList regionList = (RegionList) this.o;
        w2_2 regions = regionList.regions;
        // Copy the list before writing if it is immutable.
        if (!regions.a()) {
            regionList.regions = o2_2.p(regions);
        }
        // Uses regionList.regions, not the local regions, so the add reaches any copy made just
        // above.
        regionList.regions.add(region);
        return this;
    }

    
}
