/*
 * Wraps a BarcodeResult and can map its bounding box and corner points into another coordinate
 * space with a Matrix. Raw value, display value and value type pass straight through. The geometry
 * is handled once, in the constructor, so the getters only return stored references.
 */
package app.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import app.barcode2.BarcodeResult;
import app.geometry.MatrixTransforms;

import com.google.android.gms.common.internal.Preconditions;

public class ScannedBarcode {

    private final BarcodeResult barcode;
    private final Rect boundingBox;
    private final Point[] cornerPoints;

    public ScannedBarcode(BarcodeResult barcode, Matrix transform){
        // A null barcode fails here, before any geometry is read.
        this.barcode =  Preconditions.checkNotNull(barcode);

        Rect originalBoundingBox = barcode.getBoundingBox();
        // A null box or a null transform skips the call, and the box is stored exactly as
        // returned. The call's return value is unused, so the stored Rect is the same object that
        // was passed in.
        if (originalBoundingBox != null && transform != null) {
            MatrixTransforms.transformRect(originalBoundingBox, transform);
        }
        this.boundingBox = originalBoundingBox;

        Point[] originalCornerPoints = barcode.getCornerPoints();
        if (originalCornerPoints != null && transform != null) {
            MatrixTransforms.transformPoints(originalCornerPoints, transform);
        }
        this.cornerPoints = originalCornerPoints;
    }

    public Rect getBoundingBox(){
        return boundingBox;
    }

    public Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public String getRawValue() {
        return this.barcode.getRawValue();
    }

    /**
     * Negative codes pass through unchanged. For example, 8192 gives -1 while 256 is returned as
     * is.
     */
    public int getFormat() {
        int format = this.barcode.getFormat();
        // Formats above 4096 and format 0 are reported as unknown (-1)
        if (format > 4096 || format == 0) {
            return -1;
        }
        return format;
    }

    public String getDisplayValue() {
        return barcode.getDisplayValue();
    }

    public int getValueType() {
        return barcode.getValueType();
    }
}
