package w8;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

/**
 * d accepts a null cause, because m_2.a passes one.
 */
public interface r_2 {
    Object g(Continuation continuation);

    Object c();

    f_2 iterator();

    void d(CancellationException cause);
}
