/*
 * Frames enter through processImageProxy. Only while the scanner is not stopped and a listener is
 * set, the frame's first plane is copied and decoded by one reused MultiFormatReader. A hit is
 * wrapped as a DecodedBarcode inside a one-element ScannedBarcode list. On every path, including a
 * frame with no barcode, the finally block resets the reader and closes the frame.
 */
package barcodescanning;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;

import app.barcode.ScannedBarcode;
import app.barcode2.BarcodeResult;

import it.ixmenex.libraries.android.barcode_scanner.view.GraphicOverlay;

/**
 * Decodes the barcodes of camera frames (ML Kit's detector can't run here: ZXing reads the
 * frame's luminance plane) and reports the first one found to the listener as a list of
 * ScannedBarcode. Every frame is closed once read; frames after stop are only closed.
 */
public class BarcodeScannerWrapper implements BarcodeScanner {
    /**
     * The same reader serves every frame. decodeWithState reuses the hints already set instead of
     * reading them again, and reset in the finally block clears what the last decode left behind.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanListener listener;
    /**
     * Set once by stop and never cleared, so this scanner cannot be restarted.
     */
    private boolean stopped;

    public BarcodeScannerWrapper(Activity activity) {
    }

    public void setScanListener(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void processImageProxy(ImageProxy image, GraphicOverlay overlay) {
        try {
            if (!stopped && listener != null) {
                // Only plane 0 is read: in the YUV frames that CameraX delivers it holds the
                // luminance, which is all ZXing needs.
                ImageProxy.PlaneProxy plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                // The buffer's bytes are copied into a plain array because
                // PlanarYUVLuminanceSource takes a byte array.
                byte[] luminance = new byte[buffer.remaining()];
                buffer.get(luminance);
                // The data width is the row stride, so padded rows are indexed correctly, and the
                // crop keeps only the real frame width. For example, a 640-wide frame with stride
                // 704 steps 704 bytes per row but uses the first 640. The final false means no
                // horizontal flip.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(),
                        image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                // Throws NotFoundException when no barcode is found. That skips the listener call,
                // and the catch below swallows it.
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                // The list always holds exactly one barcode, since a single decode yields at most
                // one result.
                listener.onResult(Collections.singletonList(new ScannedBarcode(new DecodedBarcode(result), null)));
            }
        } catch (NotFoundException e) {
            // no barcode in this frame
        } finally {
            // Runs even for a stopped scanner or a missed decode, so CameraX gets every frame back
            // and can deliver the next one.
            reader.reset();
            image.close();
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }

    public interface ScanListener {
        void onResult(Object result);
    }

    /** A ZXing result as the scanner's barcode: the text is both raw and display value. */
    private static class DecodedBarcode implements BarcodeResult {
        /**
         * getFormat returns this constant for every result, whatever format ZXing actually read.
         */
        private static final int FORMAT_UNKNOWN = 0;
        private static final int TYPE_TEXT = 7;

        private final Result result;

        DecodedBarcode(Result result) {
            this.result = result;
        }

        @Override
        public Rect getBoundingBox() {
            // The box is built from the corner points, so a result with no points gives null
            // rather than an empty box.
            Point[] corners = getCornerPoints();
            if (corners.length == 0) {
                return null;
            }
            // The box starts with zero size at the first corner and each union widens it to take
            // in a point. For corners (10,20) and (50,5), it ends with left 10, top 5, right 50,
            // bottom 20.
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point corner : corners) {
                box.union(corner.x, corner.y);
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            // ZXing may return null points. That case becomes an empty array, so getBoundingBox
            // can rely on checking the length.
            ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                // The int cast truncates float coordinates toward zero, so 12.9 becomes 12.
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public int getFormat() {
            return FORMAT_UNKNOWN;
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public int getValueType() {
            return TYPE_TEXT;
        }
    }
}
