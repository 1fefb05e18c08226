/*
 * Fills in the DetectorOptions held in the inherited field o from a ModelConfigBuilder and a
 * ScanParamsBuilder, setting the matching bit for each.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class DetectorOptionsBuilder extends i2_2
        implements x3_2 {
    DetectorOptionsBuilder(DecoderBase base) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }

    
    public final DetectorOptionsBuilder setModelConfig(ModelConfigBuilder modelConfigBuilder) {
        j();
        ModelConfig config = (ModelConfig) modelConfigBuilder.zzj();
        // getClass() throws NullPointerException on a null config before any field or bit is
        // written, so a failed call leaves the options as they were.
        config.getClass();
        DetectorOptions options = (DetectorOptions) this.o;
        options.modelConfig = config;
        options.bitField |= 1;
        return this;
    }

    
    public final DetectorOptionsBuilder setScanParams(ScanParamsBuilder scanParamsBuilder) {
        j();
        ScanParams params = (ScanParams) scanParamsBuilder.zzj();
        params.getClass();
        DetectorOptions options = (DetectorOptions) this.o;
        // Bit 2 here, so after both setters bitField is 1 | 2 = 3.
        options.bitField |= 2;
        options.scanParams = params;
        return this;
    }

    
}
