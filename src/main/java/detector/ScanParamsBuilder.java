/*
 * Sets the top and bottom colors of the ScanParams held in the inherited field o, each after
 * calling j() and a null check.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class ScanParamsBuilder extends i2_2
        implements x3_2 {
    ScanParamsBuilder(ScanBase base) {
        super(ScanParams.DEFAULT_INSTANCE);
    }

    
    public final ScanParamsBuilder setBottomColor(o1_2 color) {
        j();
        color.getClass();
        ScanParams params = (ScanParams) this.o;
        // Bit 8 here, bit 2 for topColor; calling either setter twice leaves the bit set and keeps
        // only the last color.
        params.bitField |= 8;
        params.bottomColor = color;
        return this;
    }

    
    public final ScanParamsBuilder setTopColor(o1_2 color) {
        j();
        color.getClass();
        ScanParams params = (ScanParams) this.o;
        params.bitField |= 2;
        params.topColor = color;
        return this;
    }

    
}
