/*
 * Wraps another provider so that the first get runs the delegate once under a lock and caches the
 * result. Later calls return the cached value without locking. The delegate is dropped after use,
 * and wrapping a ScopedProvider again returns it as is.
 */
package injection2;

import a8.a_2;

/** A provider that obtains its value from a delegate provider once and caches it. */
public final class ScopedProvider implements a_2 {
    private static final Object UNINITIALIZED = new Object();
    /**
     * The UNINITIALIZED sentinel, rather than null, marks "not yet fetched", so a null from the
     * delegate is cached too. Volatile reads allow the unlocked check in get.
     */
    private volatile Object instance = UNINITIALIZED;
    private volatile a_2 delegate;

    private ScopedProvider(a_2 delegate) {
        this.delegate = delegate;
    }

    public static a_2 wrap(a_2 delegate) {
        Preconditions.requireNonNull(delegate);
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider(delegate);
    }

    /**
     * If the delegate's own get re-entered this provider and stored a value first, the outer
     * result must be that same object. A different object throws; a repeat of the same one is
     * accepted.
     */
    public static Object checkNonRecursive(Object initializedObject, Object initializingObject) {
        if (initializedObject != UNINITIALIZED && initializedObject != initializingObject) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + initializedObject
                            + " & "
                            + initializingObject
                            + ". This is likely due to a circular dependency.");
        }
        return initializingObject;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = checkNonRecursive(instance, result);
                    // instance is set by now, so the delegate is never read again and can be
                    // released.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
