/*
 * Forwards fold, get, minusKey and plus straight to the delegate, so the wrapper adds no element
 * of its own to the context.
 */
package y8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineContext that carries a Throwable in exception and passes every context operation to the
 * wrapped delegate unchanged.
 */
public final class h_2 implements CoroutineContext {
    public final Throwable exception;
    private final CoroutineContext delegate;

    public h_2(Throwable throwable, CoroutineContext delegate) {
        this.exception = throwable;
        this.delegate = delegate;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Folding visits only the delegate's elements.
        return this.delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // The result is the delegate's context, so the wrapper and its exception are not kept.
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The combined context comes from the delegate alone and no longer carries exception.
        return this.delegate.plus(context);
    }
}
