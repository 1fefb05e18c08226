/*
 * Context element for uncaught exceptions that, on a narrow band of API levels, passes the
 * throwable to the thread pre-handler when the platform exposes one. The getter for that
 * pre-handler is found by reflection on the first call and cached in a volatile field, so later
 * calls skip the lookup. On other API levels, when the getter is absent or not public static, or
 * when it returns no handler, the call returns without doing anything.
 */
package exceptions;

import android.os.Build;

import execution.ContextElement;
import execution.ExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import handlers.ContextExceptionHandler;

public final class UncaughtExceptionForwarder
extends ContextElement
implements ContextExceptionHandler {
    // Holds itself until the pre-handler lookup has been done
    private volatile Object preHandler = this;

    public UncaughtExceptionForwarder() {
        super(ContextExceptionHandler.KEY);
    }

    private final Method getPreHandler() {
        Object object = preHandler;
        // Any value other than the sentinel, null included, means the lookup is finished, so a
        // getter that is missing is not searched for again.
        if (object != this) {
            return (Method)object;
        }
        Method handlerMethod = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static getter is accepted, because it is invoked below with a null
            // receiver.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                handlerMethod = method;
            }
        }
        catch (Throwable throwable) {
            // the pre-handler is not available
        }
        // Concurrent first calls may each run the lookup, and each writes the same outcome.
        this.preHandler = handlerMethod;
        return handlerMethod;
    }

    @Override
    public void uncaughtException(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int n = Build.VERSION.SDK_INT;
        // the pre-handler is only used on API levels 26 and 27
        if (!(Build.VERSION_CODES.O <= n && n < Build.VERSION_CODES.P)) {
            return;
        }
        Method method = this.getPreHandler();
        // Reflection failures from invoke propagate as the IllegalAccessException or
        // InvocationTargetException that this method declares.
        Object object = method != null ? method.invoke(null) : null;
        Thread.UncaughtExceptionHandler handler = null;
        // instanceof is false for null, so a null result leaves handler null and nothing is
        // forwarded.
        if (object instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)object;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
