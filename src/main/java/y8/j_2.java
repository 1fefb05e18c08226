/*
 * Flow that can be fused with a coroutine context, a buffer capacity and an overflow policy.
 * DefaultImpls.fuse is the static form for calls that leave out arguments: it fills in defaults
 * chosen by a bit mask and then calls the instance fuse.
 */
package y8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface j_2 extends Flow {
    /**
     * Returns a Flow built from this one with the given context, capacity and overflow policy.
     */
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    abstract class DefaultImpls {
        // Fills in the default arguments selected by the bit mask.
        public static Flow fuse(j_2 flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this path rejects.
            if (marker != null) {
                // Thrown before any default is applied, so flow.fuse is never reached on this
                // path.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            // Bit 1 set: the context falls back to EmptyCoroutineContext. Example: mask 6 keeps
            // the caller's context but replaces capacity with -3 and the policy with SUSPEND.
            if ((mask & 1) != 0) {
                context = coroutineContext;
            }
            if ((mask & 2) != 0) {
                // Bit 2 set replaces whatever capacity was passed.
                capacity = -3;
            }
            if ((mask & 4) != 0) {
                // Bit 4 set: a passed overflow policy is ignored in favour of suspending.
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return flow.fuse(context, capacity, onBufferOverflow);
        }
    }
}
