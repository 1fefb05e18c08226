/*
 * Attaches one throwable to another as suppressed through reflection, and does nothing if the
 * method lookup or the call throws.
 */
package app.errors;

import java.lang.reflect.Method;

public abstract class ThrowableUtils {

    public static void addSuppressed(final Throwable main, final Throwable relevantError) {
        try {
            final Method addSuppressed =
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(main, relevantError);

        } catch (Exception ignore) {
        }
    }
}
