package w8;

import kotlin.coroutines.Continuation;

/**
 * hasNext takes a continuation, and next takes no arguments.
 */
public interface f_2 {
    Object hasNext(Continuation continuation);

    Object next();
}
