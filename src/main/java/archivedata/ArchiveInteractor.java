package archivedata;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import app.loader.BackgroundLoader;

/**
 * Runs the archive repository on the executor and reports on the handler's thread.
 */
public class ArchiveInteractor extends BackgroundLoader {
    /**
     * Loading and callback dispatch come from BackgroundLoader; this only fixes the source type.
     */
    public ArchiveInteractor(ArchiveRepository repository, ExecutorService executor, Handler handler) {
        super(repository, executor, handler);
    }
}
