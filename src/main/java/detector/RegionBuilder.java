/*
 * Edits the Region held in the inherited field o: two methods add floats to the x or y offset
 * list, and two set a size together with its bit. Every method calls j() before touching the
 * region and returns the builder for chaining.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class RegionBuilder extends i2_2 
    implements x3_2 {
    RegionBuilder(RegionBase base) {
        super(Region.DEFAULT_INSTANCE);
    }

    
    public final RegionBuilder addXOffset(float offset) {
        j();
        Region region = (Region) this.o;
        t2_2 offsets = region.xOffsets;
        // Copy the list before writing if it is immutable.
        if (!offsets.a()) {
            region.xOffsets = o2_2.l(offsets);
        }
        // Reads region.xOffsets again rather than the local offsets, so the write reaches the
        // replacement list when one was just made.
        region.xOffsets.q(offset);
        return this;
    }

    
    public final RegionBuilder addYOffset(float offset) {
        j();
        Region region = (Region) this.o;
        t2_2 offsets = region.yOffsets;
        // Copy the list before writing if it is immutable.
        if (!offsets.a()) {
            region.yOffsets = o2_2.l(offsets);
        }
        region.yOffsets.q(offset);
        return this;
    }

    
    public final RegionBuilder setSizeA(int size) {
        j();
        Region region = (Region) this.o;
        // The bit is set even for 0, so after setSizeA(0) sizeA counts as set, unlike the
        // untouched default of 0.
        region.bitField |= 1;
        region.sizeA = size;
        return this;
    }

    
    public final RegionBuilder setSizeB(int size) {
        j();
        Region region = (Region) this.o;
        region.bitField |= 2;
        region.sizeB = size;
        return this;
    }

    
}
