package barcodescanning;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Holds the camera provider across configuration changes; it arrives once CameraX has started. Where CameraX has no
 * camera runtime (a host without the device), the camera stand-in arrives instead, when a setting names its image.
 */
public class ScannerViewModel extends AndroidViewModel {
    private MutableLiveData<ProcessCameraProvider> cameraProvider;
    private final MutableLiveData<ImageFileCamera> imageFileCamera = new MutableLiveData<>();

    public ScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getCameraProvider() {
        // Created once; later calls return the same LiveData without reaching CameraX again.
        if (cameraProvider == null) {
            cameraProvider = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> future;
            try {
                future = ProcessCameraProvider.getInstance(getApplication());
            } catch (IllegalStateException e) {
                Log.e("ScannerViewModel", "no camera runtime", e);
                ImageFileCamera camera = ImageFileCamera.fromSetting();
                if (camera != null) {
                    imageFileCamera.setValue(camera);
                }
                // On this path the provider LiveData never receives a value.
                return cameraProvider;
            }
            // The listener runs on the main executor, so setValue is called on the main thread, as
            // it requires.
            future.addListener(() -> {
                try {
                    cameraProvider.setValue(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("ScannerViewModel", "camera provider not available", e);
                }
            }, ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProvider;
    }

    /** The camera stand-in, once getCameraProvider has found no camera runtime. */
    public LiveData<ImageFileCamera> getImageFileCamera() {
        return imageFileCamera;
    }
}
