package app.sdk;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the SDK's components: the first implementation of the asked type that the class path
 * declares under META-INF/services.
 */
public final class AppContext {
    private static final AppContext instance = new AppContext();

    private AppContext() {}

    public static AppContext getInstance() {
        return instance;
    }

    public Object get(Class type) {
        // A new ServiceLoader each call, so every call creates a fresh instance and nothing is
        // cached.
        Iterator found = ServiceLoader.load(type).iterator();
        if (!found.hasNext()) {
            // A missing declaration fails here instead of returning null.
            throw new IllegalStateException("No " + type.getName() + " is available");
        }
        return found.next();
    }
}
