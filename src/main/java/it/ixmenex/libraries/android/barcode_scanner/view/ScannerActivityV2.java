/*
 * Barcode scanning screen that shows a back-camera preview, scans frames for barcodes and returns
 * the first value found to the caller. A view model supplies either a camera provider, which leads
 * to binding a preview and an image analysis use case, or an image-file camera that feeds frames
 * to the same analyzer. Each frame first reports its size to the overlay once per binding, then
 * goes to a scanner wrapper whose result callback finishes the activity with the decoded value.
 * The scanner is stopped on pause and on destroy, and the camera is rebound on resume.
 */
package it.ixmenex.libraries.android.barcode_scanner.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import barcodescanning.BarcodeScannerWrapper;
import barcodescanning.BarcodeScanner;
import barcodescanning.ImageFileCamera;
import barcodescanning.ScannerViewModel;

import app.barcode.ScannedBarcode;

import resources.LayoutIds;
import resources.ViewIds;

public class ScannerActivityV2 extends AppCompatActivity implements BarcodeScannerWrapper.ScanListener {

    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    private CameraSelector cameraSelector;
    private Camera camera;
    private boolean needsRotationSetup;

    private BarcodeScanner barcodeScanner;
    private Button torchButton;
    private PreviewView previewView;
    private GraphicOverlay overlay;

    /**
     * Does nothing until the provider arrives. Preview is bound before analysis because
     * bindPreview sets the camera that the torch button relies on.
     */
    private void rebindCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            bindPreview();
            bindImageAnalysis();
        }
    }

    /**
     * Replaces the previous analysis use case and scanner, so one analyzer and one scanner are
     * active after a rebind. If creating the wrapper fails, the user sees a toast and only the
     * preview stays bound.
     */
    private void bindImageAnalysis() {
        if (this.cameraProvider == null) return;

        if (this.imageAnalysis != null) {
            this.cameraProvider.unbind(this.imageAnalysis);
        }

        if (this.barcodeScanner != null) {
            this.barcodeScanner.stop();
        }

        try {
            BarcodeScannerWrapper wrapperClient = new BarcodeScannerWrapper(this);
            wrapperClient.setScanListener(this);
            this.barcodeScanner = wrapperClient;
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Si è verificato un errore", Toast.LENGTH_LONG).show();
            return;
        }

        this.imageAnalysis = new ImageAnalysis.Builder().build();
        // Makes the next frame report its size to the overlay, since a new analysis may deliver
        // frames of another size or rotation.
        this.needsRotationSetup = true;
        this.imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this),
            imageProxy -> this.processFrame(imageProxy)
        );

        this.cameraProvider.bindToLifecycle(this, this.cameraSelector, this.imageAnalysis);
    }


    private void bindPreview() {
        if (cameraProvider == null) return;

        if (this.preview != null) {
            this.cameraProvider.unbind(this.preview);
        }

        this.preview = new Preview.Builder().build();
        this.preview.setSurfaceProvider(previewView.getSurfaceProvider());

        this.camera = this.cameraProvider.bindToLifecycle(this, this.cameraSelector, this.preview);
        // The torch button is shown only when the bound camera reports a flash unit.
        this.torchButton.setVisibility(this.camera.getCameraInfo().hasFlashUnit() ? View.VISIBLE : View.GONE);
    }

    private void processFrame(ImageProxy imageProxy) {
        if (this.needsRotationSetup) {
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            // At 0 or 180 degrees the frame keeps its orientation. At 90 or 270, width and height
            // are swapped so the overlay matches the upright preview; a 640x480 frame at 90
            // degrees is reported as 480x640. Mirroring is never set here.
            if (rotation == 0 || rotation == 180) {
                this.overlay.setImageInfo(imageProxy.getWidth(), imageProxy.getHeight(), false);
            } else {
                this.overlay.setImageInfo(imageProxy.getHeight(), imageProxy.getWidth(), false);
            }
            this.needsRotationSetup = false;
        }

        try {
            this.barcodeScanner.processImageProxy(imageProxy, this.overlay);
        } catch (MlKitException e) {
            Log.e("ScannerActivityV2", "Failed to process image. Error: " + e.getLocalizedMessage());
            Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleTorch(View view) {
        if (this.camera != null) {
            // Turns the torch on when its state is unknown or 0 (off), and off otherwise.
            boolean enable = this.camera.getCameraInfo().getTorchState().getValue() == null
                || this.camera.getCameraInfo().getTorchState().getValue() == 0;
            this.camera.getCameraControl().enableTorch(enable);
        }
    }

    private void onCameraProviderReady(ProcessCameraProvider provider) {
        // Binding starts here, when the view model delivers a provider, rather than in onCreate.
        this.cameraProvider = provider;
        this.rebindCamera();
    }

    /**
     * Without a camera runtime the camera stand-in feeds the analysis: a scanner made as for a bound camera, and
     * each frame through the same analyzer.
     */
    private void onImageFileCameraReady(ImageFileCamera fileCamera) {
        BarcodeScannerWrapper wrapperClient = new BarcodeScannerWrapper(this);
        wrapperClient.setScanListener(this);
        this.barcodeScanner = wrapperClient;
        this.needsRotationSetup = true;
        fileCamera.bind(imageProxy -> this.processFrame(imageProxy));
    }

    /**
     * Hands the scanned text back to the caller under EXTRA_SCANNED_CODE and closes the screen.
     */
    public void returnResult(String code) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_SCANNED_CODE", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onBarcodesDetected(List barcodes) {
        // Only the first barcode of a batch is used; an empty list leaves scanning running.
        if (barcodes.size() > 0) {
            ScannedBarcode firstBarcode = (ScannedBarcode)barcodes.get(0);
            String displayValue = firstBarcode.getDisplayValue();
            this.returnResult(displayValue);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation reports cancellation with no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_scanner);

        torchButton = findViewById(ViewIds.torch_button);
        previewView = findViewById(ViewIds.preview_view);
        overlay = findViewById(ViewIds.graphic_overlay);

        torchButton.setOnClickListener(this::toggleTorch);

        this.cameraSelector = new CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

        ScannerViewModel viewModel = new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(ScannerViewModel.class);
        // Either source may arrive, and each one has its own setup path.
        viewModel.getCameraProvider().observe(this, this::onCameraProviderReady);
        viewModel.getImageFileCamera().observe(this, this::onImageFileCameraReady);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.barcodeScanner != null) {
            this.barcodeScanner.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here pairs with the rebind in onResume, which creates a new scanner.
        if (this.barcodeScanner != null) {
            this.barcodeScanner.stop();
        }
    }

    @Override
    public void onResult(Object result) {
        // The wrapper's untyped result is treated as a list of barcodes.
        this.onBarcodesDetected((List) result);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.rebindCamera();
    }

}
