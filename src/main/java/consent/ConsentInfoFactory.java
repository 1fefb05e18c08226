package consent;

import android.app.Application;

/** Factory class to get instance of {@link ConsentSdk}. */
public final class ConsentInfoFactory implements DependencyProvider {

    private final ValueProvider applicationProvider;
    private final ValueProvider configProvider;

    public ConsentInfoFactory(ValueProvider application, ValueProvider config) {
        this.applicationProvider = application;
        this.configProvider = config;
    }

    /**
     * Each call creates a new ConsentSdk from the current provider values.
     */
    @Override
    public final ConsentSdk get() {
        Application application = (Application) this.applicationProvider.get();
        // The second provider must yield a ConsentContext, despite the field name.
        ConsentContext consentForm = (ConsentContext) this.configProvider.get();

        ConsentSdk consentSdk = new ConsentSdk(application, consentForm);
        return consentSdk;
    }
}
