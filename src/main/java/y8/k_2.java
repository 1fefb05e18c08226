/*
 * Stateless singleton Continuation with an empty context, and resumeWith discards whatever result
 * it receives.
 */
package y8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class k_2 implements Continuation {
    public static final k_2 INSTANCE = new k_2();
    private static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    /**
     * Private so INSTANCE is the only object of this class.
     */
    private k_2() {
    }

    @Override
    public CoroutineContext getContext() {
        return CONTEXT;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
