// Stand-in for the camera (a device): its frames are the picture in the image file named by the system property brivizo.camera.image.
package barcodescanning;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.FlashState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * A back camera that sees one still picture. Each bind hands the analyzer a frame of it as CameraX's image analysis
 * does: YUV_420_888, upright (rotation 0), the Y plane the picture's luminance, U and V grey.
 */
public class ImageFileCamera {
    public static final String SETTING = "brivizo.camera.image";

    private final String path;

    private ImageFileCamera(String path) {
        this.path = path;
    }

    /** The camera of the image file the setting names, or null when it names none. */
    public static ImageFileCamera fromSetting() {
        String path = System.getProperty(SETTING);
        return path == null ? null : new ImageFileCamera(path);
    }

    /** Hands the analyzer one frame; a file that isn't a readable picture gives none. */
    public void bind(ImageAnalysis.Analyzer analyzer) {
        byte[] file;
        try {
            file = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            return;
        }
        Bitmap picture = BitmapFactory.decodeByteArray(file, 0, file.length);
        if (picture != null) {
            analyzer.analyze(new Frame(picture));
        }
    }

    private static class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0,
                new Matrix(), FlashState.UNKNOWN);
        private Rect cropRect;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luminance = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
            }
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{new Plane(luminance, width), new Plane(chroma, (width + 1) / 2),
                    new Plane(chroma.clone(), (width + 1) / 2)};
            cropRect = new Rect(0, 0, width, height);
        }

        /**
         * Does nothing, where a CameraX frame releases its image here; only one frame is ever
         * sent.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        /**
         * No android.media.Image backs this frame, so this gives null, unlike CameraX's analysis
         * frames, which wrap one.
         */
        @Override
        public Image getImage() {
            return null;
        }
    }

    private static class Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;

        Plane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
