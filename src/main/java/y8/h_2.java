package y8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineContext that carries a Throwable in n and passes every context operation to the wrapped
 * delegate unchanged.
 */
public final class h_2 implements CoroutineContext {
    public final Throwable n;
    private final CoroutineContext o;

    public h_2(Throwable throwable, CoroutineContext delegate) {
        this.n = throwable;
        this.o = delegate;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.o.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.o.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.o.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.o.plus(context);
    }
}
