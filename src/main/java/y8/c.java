/*
 * Abstract slot with paired allocate and free operations on a candidate.
 */
package y8;

import kotlin.coroutines.Continuation;

public abstract class c {
    public abstract boolean allocateLocked(Object candidate);

    public abstract Continuation[] freeLocked(Object candidate);
}
