/*
 * Assembles a new ConsentManager each time get is called. get pulls the application, config store,
 * storage client, task runner, web view controller and consent context from the injected
 * providers. It takes the main-thread handler and the executor from ThreadPools. It then passes
 * all eight, in the constructor's parameter order, to ConsentManager. Each value is cast to its
 * expected type, so a provider yielding a different type fails with ClassCastException during get.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

/** Factory class to get instance of {@link ConsentManager}. */
public final class ConsentManagerFactory implements DependencyProvider {

    private final ValueProvider applicationProvider;
    private final ValueProvider configProvider;
    private final ValueProvider clockProvider;
    private final ValueProvider dispatchProvider;
    private final ValueProvider storageProvider;
    private final ValueProvider taskRunnerProvider;
    private final ValueProvider webViewProvider;
    private final ValueProvider contextProvider;

    public ConsentManagerFactory(
            ValueProvider application,
            ValueProvider config,
            ValueProvider clock,
            ValueProvider dispatch,
            ValueProvider storage,
            ValueProvider taskRunner,
            ValueProvider webView,
            ValueProvider context) {
        this.applicationProvider = application;
        this.configProvider = config;
        this.clockProvider = clock;
        this.dispatchProvider = dispatch;
        this.storageProvider = storage;
        this.taskRunnerProvider = taskRunner;
        this.webViewProvider = webView;
        this.contextProvider = context;
    }

    @Override
    public final ConsentManager get() {
        Application application = (Application) this.applicationProvider.get();
        ConfigStore config = (ConfigStore) this.configProvider.get();

        // checkNotNull throws NullPointerException if the shared handler has not been set yet, so
        // the failure surfaces here rather than inside ConsentManager.
        Handler mainHandler = ThreadPools.MAIN_HANDLER;
        Preconditions.checkNotNull(mainHandler);

        Executor executor = ThreadPools.EXECUTOR;
        // The executor gets the same null check as the handler.
        Preconditions.checkNotNull(executor);
        StorageClient storageClient = (StorageClient) this.storageProvider.get();
        // Unlike the others, the task runner provider object itself is cast to TaskRunnerFactory
        // before get is called. The constructor argument for taskRunner must therefore be a
        // TaskRunnerFactory, or this line throws ClassCastException.
        TaskRunner taskRunner = ((TaskRunnerFactory) this.taskRunnerProvider).get();
        WebViewController webViewController = (WebViewController) this.webViewProvider.get();
        ConsentContext consentContext = (ConsentContext) this.contextProvider.get();

        // The argument order must match the ConsentManager constructor exactly, because several
        // parameters could be swapped without a compile error only if their types coincide.
        return new ConsentManager(
                        application,
                        config,
                        mainHandler,
                        executor,
                        storageClient,
                        taskRunner,
                        webViewController,
                        consentContext);
    }
}
