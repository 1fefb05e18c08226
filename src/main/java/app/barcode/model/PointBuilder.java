/*
 * Builder for Point that starts from its shared default instance; the marker argument is unused.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class PointBuilder extends i2_2 implements x3_2 {
    PointBuilder(ConstructorMarker marker) {
        super(Point.DEFAULT_INSTANCE);
    }
}
