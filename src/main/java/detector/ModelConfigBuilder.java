/*
 * Edits the ModelConfig held in the inherited field o, each setter calling j() first, then
 * checking for null, then storing the value and its bit.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class ModelConfigBuilder extends i2_2 
    implements x3_2 {
    ModelConfigBuilder(ModelBase base) {
        super(ModelConfig.DEFAULT_INSTANCE);
    }

    
    public final ModelConfigBuilder setRegionList(RegionListBuilder regionListBuilder) {
        j();
        RegionList regionList = (RegionList) regionListBuilder.zzj();
        regionList.getClass();
        ModelConfig config = (ModelConfig) this.o;
        config.regionList = regionList;
        config.bitField |= 32;
        return this;
    }

    
    public final ModelConfigBuilder setScanType(o1_2 scanType) {
        j();
        // The scanType argument itself is null-checked here, whereas setRegionList checks the
        // result of zzj() on its builder.
        scanType.getClass();
        ModelConfig config = (ModelConfig) this.o;
        config.bitField |= 2;
        config.scanType = scanType;
        return this;
    }

   
}
