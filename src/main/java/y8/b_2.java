/*
 * Shared empty Continuation array, usable without allocating a new one.
 */
package y8;

import kotlin.coroutines.Continuation;

public abstract class b_2 {
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];
}
