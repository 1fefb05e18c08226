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
 * Holds the camera provider across configuration changes; it arrives once CameraX has started.
 */
public class ScannerViewModel extends AndroidViewModel {
    private MutableLiveData<ProcessCameraProvider> cameraProvider;

    public ScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getCameraProvider() {
        if (cameraProvider == null) {
            cameraProvider = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getApplication());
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
}
