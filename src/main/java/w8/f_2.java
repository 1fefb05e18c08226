package w8;

import kotlin.coroutines.Continuation;

/**
 * a takes a continuation, and next takes no arguments.
 */
public interface f_2 {
    Object a(Continuation continuation);

    Object next();
}
