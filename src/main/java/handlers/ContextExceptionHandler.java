package handlers;

import java.lang.reflect.InvocationTargetException;

import execution.ExecutionContext;

/**
 * Receives the exceptions that work in an execution context does not catch.
 */
public interface ContextExceptionHandler {
    /** Key under which the handler is stored in a context. */
    Object KEY = ContextExceptionHandler.class;

    /**
     * The handler may itself throw the declared reflection exceptions, so callers must handle
     * them.
     */
    void uncaughtException(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
