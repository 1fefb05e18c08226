/*
 * Builder for Size that starts from the default instance and writes width and height straight into
 * the Size held in o.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class SizeBuilder extends i2_2 implements x3_2 {
    SizeBuilder(ConstructorMarker marker) {
        super(Size.DEFAULT_INSTANCE);
    }

    public final SizeBuilder setWidth(int width) {
        // j() runs before each write. Width sets bit 1 and height sets bit 2, so
        // setWidth(640).setHeight(480) leaves bitField0 at 3.
        j();
        ((Size) this.o).bitField0 |= 1;
        ((Size) this.o).width = width;
        return this;
    }

    public final SizeBuilder setHeight(int height) {
        j();
        ((Size) this.o).bitField0 |= 2;
        ((Size) this.o).height = height;
        return this;
    }
}
