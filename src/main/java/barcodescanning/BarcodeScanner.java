/*
 * Declares frame analysis: each camera frame is handed to processImageProxy together with an
 * overlay, and stop ends scanning.
 */
package barcodescanning;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import it.ixmenex.libraries.android.barcode_scanner.view.GraphicOverlay;

/**
 * Looks for barcodes in camera frames.
 */
public interface BarcodeScanner {
    void processImageProxy(ImageProxy image, GraphicOverlay overlay) throws MlKitException;

    void stop();
}
