/*
 * Pairs one Application with its ConsentContext; package code reads them through the two static
 * accessors, which take the SDK instance as their argument.
 */
package consent;

import android.app.Application;

/** The consent SDK of one application. */
public final class ConsentSdk {
    private final Application application;
    private final ConsentContext context;

    public ConsentSdk(Application application, ConsentContext context) {
        this.application = application;
        this.context = context;
    }

    static Application getApplication(ConsentSdk sdk) {
        return sdk.application;
    }

    static ConsentContext getConfig(ConsentSdk sdk) {
        return sdk.context;
    }
}
