package w8;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

/**
 * d accepts a null cause, because m_2.cancelConsumed passes one.
 */
public interface r_2 {
    Object receive(Continuation continuation);

    Object tryReceive();

    f_2 iterator();

    void d(CancellationException cause);
}
