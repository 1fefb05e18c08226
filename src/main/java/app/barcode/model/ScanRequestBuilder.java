package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Builder for {@code ScanRequest}.
 */
public final class ScanRequestBuilder extends i2_2 implements x3_2
{
    ScanRequestBuilder(BuilderAccess access)
    {
        // Tell the super builder to operate on DEFAULT_INSTANCE.
        super(ScanRequest.DEFAULT_INSTANCE);
    }

    /**
     * Replaces the barcode at the given index.
     */
    public ScanRequestBuilder setBarcodeAt(int index, ScanResult value) {
        j();
        ScanRequest.setBarcodeAt((ScanRequest) this.o, index, value);
        return this;
    }
}
