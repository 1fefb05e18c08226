/*
 * Read-only accessors for one decoded barcode: its location, its values and its type codes.
 */
package app.barcode2;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Parsed barcode.
 */
public interface BarcodeResult {
    Rect getBoundingBox();

    Point[] getCornerPoints();

    String getDisplayValue();

    int getFormat();

    String getRawValue();

    int getValueType();
}
