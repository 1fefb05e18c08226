/*
 * Builder for ScanMetadata that starts from its shared default instance; the marker argument is
 * unused.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class ScanMetadataBuilder extends i2_2 implements x3_2 {
    ScanMetadataBuilder(ConstructorMarker marker) {
        super(ScanMetadata.DEFAULT_INSTANCE);
    }
}
