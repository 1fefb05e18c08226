package injection;

import provider.Provider;

/**
 * Calls the delegate at most once and returns that same object from then on.
 */
public final class LazyScopedProvider
        implements Provider {

    /**
     * A private sentinel, so a null value from the delegate can still be cached.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * Set to null after the first successful get(), so the delegate can be garbage collected.
     */
    private volatile Provider delegate;

    private volatile Object cached = UNINITIALIZED;

    private LazyScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given provider in a LazyScopedProvider if it is not already one.
     * Otherwise, the given provider is returned.
     */
    public static Provider ensureScoped(Provider provider) {
        Preconditions.requireNonNullValue(provider);
        return (provider instanceof LazyScopedProvider) ? provider : new LazyScopedProvider(provider);
    }

    /**
     * Fails if a value was already cached and differs from the newly provided one.
     */
    public static Object checkSameResult(Object cached, Object provided) {
        // Compared by identity: a recursive get() that already cached something must have returned
        // the same instance.
        if ((cached != UNINITIALIZED) && (cached != provided)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + cached
                            + " & "
                            + provided
                            + ". This is likely due to a "
                            + "circular dependency.");
        }

        return provided;
    }

    /**
     * Returns the cached object, computing it once from the delegate using double-checked locking.
     */
    @Override
    public Object get() {
        // Fast path reads the volatile field once, with no lock once the value is set.
        Object result = cached;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled the cache
                // meanwhile.
                result = cached;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    cached = checkSameResult(cached, result);

                    // Cleared only after a successful store; if delegate.get() throws, the next
                    // call tries again.
                    delegate = null;
                }
            }
        }

        return result;
    }

}
