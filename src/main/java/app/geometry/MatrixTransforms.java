/*
 * Each method copies integer coordinates into floats, maps them through the matrix and rounds them
 * back into the same objects, so the caller's arguments are changed.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Maps rectangles and points through a matrix, in place.
 */
public final class MatrixTransforms {
    private MatrixTransforms() {
    }

    public static void transformRect(Rect rect, Matrix transform) {
        RectF mapped = new RectF(rect);
        transform.mapRect(mapped);
        // Writes the nearest integers back into rect; for example, a left edge of 10 scaled by 1.5
        // becomes 15.
        mapped.round(rect);
    }

    public static void transformPoints(Point[] points, Matrix transform) {
        // Interleaved x,y pairs: point i sits at 2i and 2i+1, the layout mapPoints expects.
        float[] coordinates = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            coordinates[2 * i] = points[i].x;
            coordinates[2 * i + 1] = points[i].y;
        }
        transform.mapPoints(coordinates);
        for (int i = 0; i < points.length; i++) {
            points[i].set(Math.round(coordinates[2 * i]), Math.round(coordinates[2 * i + 1]));
        }
    }
}
