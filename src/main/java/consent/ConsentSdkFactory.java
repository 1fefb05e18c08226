package consent;

import android.app.Application;

/** Factory class to get instance of {@link ConsentSdk}. */
public final class ConsentSdkFactory implements DependencyProvider {

    private final ValueProvider applicationProvider;
    private final ValueProvider contextProvider;

    public ConsentSdkFactory(ValueProvider application, ValueProvider context) {
        this.applicationProvider = application;
        this.contextProvider = context;
    }

    /**
     * Each call creates a new ConsentSdk from the current provider values.
     */
    @Override
    public final ConsentSdk get() {
        // The first provider must yield an Application; anything else throws ClassCastException.
        // Both providers are read on every call.
        Application application = (Application) this.applicationProvider.get();
        // The second provider must yield a ConsentContext.
        ConsentContext consentContext = (ConsentContext) this.contextProvider.get();

        return new ConsentSdk(application, consentContext);
    }
}
