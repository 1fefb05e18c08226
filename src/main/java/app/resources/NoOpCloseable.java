/*
 * A single shared Closeable whose close does nothing. getInstance ignores both arguments and
 * always returns the one instance created when the class loads.
 */
package app.resources;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    private static final NoOpCloseable instance = new NoOpCloseable(false, null);

    private NoOpCloseable(final boolean isClosed, final AbstractResource resource) {
    }

    public static NoOpCloseable getInstance(final boolean isClosed, final ResourceHandle resource) {
        return instance;
    }


    @Override
    public final void close() {
    }
}
