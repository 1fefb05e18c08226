/*
 * Creates a d channel, choosing between b_2 and n_2 from a capacity code and a BufferOverflow
 * policy. b first fills defaults chosen by a bitmask and then calls a.
 */
package w8;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class g_2 {
    public static final d a(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
        b_2 channel;
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // Any other capacity keeps its value: SUSPEND gives b_2, and every other
                        // policy gives n_2. For example, capacity 5 with DROP_LATEST gives n_2(5,
                        // DROP_LATEST, onUndeliveredElement).
                        channel = onBufferOverflow == BufferOverflow.SUSPEND ? new b_2(capacity, onUndeliveredElement) : new n_2(capacity, onBufferOverflow, onUndeliveredElement);
                    } else {
                        // Integer.MAX_VALUE always gives b_2, whatever overflow policy was passed.
                        channel = new b_2(Integer.MAX_VALUE, onUndeliveredElement);
                    }
                } else {
                    // Capacity 0 with SUSPEND stays b_2(0). With any other policy it becomes n_2
                    // with capacity 1 and keeps that policy.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        channel = new b_2(0, onUndeliveredElement);
                    } else {
                        channel = new n_2(1, onBufferOverflow, onUndeliveredElement);
                    }
                }
            } else {
                // The -1 code, which the error message calls CONFLATED, accepts only SUSPEND and
                // turns it into n_2(1, DROP_OLDEST); any other policy throws.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    channel = new n_2(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
                } else {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
            }
        } else {
            // With SUSPEND, -2 takes its size from d.m.getDefaultCapacity().
            channel = onBufferOverflow == BufferOverflow.SUSPEND ? new b_2(d.m.getDefaultCapacity(), onUndeliveredElement) : new n_2(1, onBufferOverflow, onUndeliveredElement);
        }
        return channel;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static d b(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask, Object defaults){
        // For example, mask 3 with capacity 8 and DROP_LATEST calls a(0, SUSPEND,
        // onUndeliveredElement), which yields b_2(0). The defaults argument is never read.
        int defaultCapacity = (mask & 1) != 0 ? 0 : capacity;
        BufferOverflow defaultBufferOverflow = (mask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow;
        Function1 defaultOnUndeliveredElement = (mask & 4) != 0 ? null : onUndeliveredElement;

        return a(defaultCapacity, defaultBufferOverflow, defaultOnUndeliveredElement);
    }
}
