package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Builder for {@code BarcodeOptions}.
 */

public final class BarcodeOptionsBuilder extends i2_2 implements
        x3_2
{
    BarcodeOptionsBuilder(BuilderAccess access)
    {
        // Tell the super builder to operate on DEFAULT_INSTANCE.
        super(BarcodeOptions.DEFAULT_INSTANCE);
    }
}
