/*
 * Builder for BarcodeEntry that starts from the shared default instance; the marker argument is
 * ignored.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class BarcodeEntryBuilder extends i2_2 implements x3_2 {
    BarcodeEntryBuilder(ConstructorMarker marker) {
        super(BarcodeEntry.DEFAULT_INSTANCE);
    }
}
