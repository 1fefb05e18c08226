/*
 * A view drawn over a camera preview that maps image coordinates onto the view and draws the
 * registered graphics. Callers set the source image size and mirroring, and add or clear graphics.
 * Each draw recomputes the scale, offsets and matrix if the layout or the image info has changed,
 * then asks every graphic to draw itself. Graphics read that shared scale, offset and matrix
 * through their helper methods. A lock guards the graphic list and image info against calls from
 * other threads.
 */
package it.ixmenex.libraries.android.barcode_scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {

    private final Object lock = new Object();

    private final List graphics = new ArrayList();

    private final Matrix transform = new Matrix();

    private int imageWidth;

    private int imageHeight;

    private float scale = 1.0f;

    private float offsetX;

    private float offsetY;

    private boolean mirrored;

    /**
     * Starts true, so the first draw after an image size is known computes the transform.
     */
    private boolean dirty = true;

    private void onLayoutChange(View v, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The transform depends on the view size, so any layout change marks it for recomputing.
        dirty = true;
    }

    /**
     * Scales the image to cover the view in the way a center crop does. The side that fits sets
     * the scale, and the overflow on the other side is split in half as an offset. For a 1000x1000
     * view and a 480x640 image, the view aspect 1.0 exceeds 0.75, so scale is 1000/480 ≈ 2.083 and
     * offsetY is (1000/0.75 - 1000)/2 ≈ 166.7.
     */
    private void updateTransform() {
        if (!dirty || imageWidth <= 0 || imageHeight <= 0) return;

        float viewAspect = (float) getWidth() / getHeight();
        float imageAspect = (float) imageWidth / imageHeight;

        offsetX = 0;
        offsetY = 0;

        if (viewAspect > imageAspect) {
            scale = (float) getWidth() / imageWidth;
            offsetY = (getWidth() / imageAspect - getHeight()) / 2;
        } else {
            scale = (float) getHeight() / imageHeight;
            offsetX = (getHeight() * imageAspect - getWidth()) / 2;
        }

        transform.reset();
        transform.setScale(scale, scale);
        transform.postTranslate(-offsetX, -offsetY);

        if (mirrored) {
            // Mirroring flips horizontally around the view's center after scaling and translating.
            transform.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }

        dirty = false;
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        );
    }

    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setImageInfo(int width, int height, boolean mirrored) {
        synchronized (lock) {
            this.imageWidth = width;
            this.imageHeight = height;
            this.mirrored = mirrored;
            dirty = true;
        }
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // Runs under the lock, so image info can't change while the transform is recomputed
            // and the graphics are drawn.
            updateTransform();

            for (Object o : graphics) {
                Graphic graphic = (Graphic)o;
                graphic.draw(canvas);
            }
        }
    }

    public static abstract class Graphic {
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public Matrix getTransform() {
            return overlay.transform;
        }

        public void invalidate() {
            overlay.postInvalidate();
        }

        public float scaleValue(float value) {
            return value * overlay.scale;
        }

        /**
         * Mirrored x values are reflected across the view width, which matches the horizontal flip
         * in the matrix.
         */
        public float translateX(float x) {
            if (overlay.mirrored) {
                return overlay.getWidth() - (scaleValue(x) - overlay.offsetX);
            }
            return scaleValue(x) - overlay.offsetX;
        }

        public float translateY(float y) {
            return scaleValue(y) - overlay.offsetY;
        }
    }

}
