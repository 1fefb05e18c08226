/*
 * Holds the eight collaborators of the consent flow, each passed in through the constructor and
 * kept in a final field; the class adds no behaviour of its own and exposes none of them.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Holds what the consent flow works with. */
public final class ConsentManager {
    private final Application application;
    private final ConfigStore config;
    private final Handler mainHandler;
    private final Executor executor;
    private final StorageClient storage;
    private final TaskRunner taskRunner;
    private final WebViewController webViewController;
    private final ConsentContext context;

    /**
     * No argument is checked, so a null collaborator is stored as it is.
     */
    public ConsentManager(Application application, ConfigStore config, Handler mainHandler, Executor executor,
            StorageClient storage, TaskRunner taskRunner, WebViewController webViewController, ConsentContext context) {
        this.application = application;
        this.config = config;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.storage = storage;
        this.taskRunner = taskRunner;
        this.webViewController = webViewController;
        this.context = context;
    }
}
