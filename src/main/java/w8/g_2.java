package w8;

import kotlin.jvm.functions.Function1;

public abstract class g_2 {
    /**
     * The capacity values -2, -1, 0 and Integer.MAX_VALUE each have their own branch. Any other
     * value sizes the buffer directly.
     */
    public static final d a(int capacity, a_2 onBufferOverflow, Function1 onUndeliveredElement) {
        b_2 channel;
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // A non-SUSPEND overflow policy always gets n_2, and SUSPEND gets b_2.
                        channel = onBufferOverflow == a_2.SUSPEND ? new b_2(capacity, onUndeliveredElement) : new n_2(capacity, onBufferOverflow, onUndeliveredElement);
                    } else {
                        channel = new b_2(Integer.MAX_VALUE, onUndeliveredElement);
                    }
                } else {
                    if (onBufferOverflow == a_2.SUSPEND) {
                        channel = new b_2(0, onUndeliveredElement);
                    } else {
                        // Zero capacity with a non-SUSPEND policy still gets a one-slot n_2.
                        channel = new n_2(1, onBufferOverflow, onUndeliveredElement);
                    }
                }
            } else {
                // -1 accepts only SUSPEND and becomes a one-slot n_2 that drops the oldest
                // element.
                boolean canBeUsed = onBufferOverflow == a_2.SUSPEND;
                if (canBeUsed) {
                    channel = new n_2(1, a_2.DROP_OLDEST, onUndeliveredElement);
                } else {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
            }
        } else {
            // With SUSPEND, -2 takes its size from d.m.a().
            channel = onBufferOverflow == a_2.SUSPEND ? new b_2(d.m.a(), onUndeliveredElement) : new n_2(1, onBufferOverflow, onUndeliveredElement);
        }
        return channel;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static d b(int capacity, a_2 onBufferOverflow, Function1 onUndeliveredElement, int mask, Object defaults){
        // Example: mask 5 sets capacity to 0 and the handler to null, and keeps onBufferOverflow.
        int defaultCapacity = (mask & 1) != 0 ? 0 : capacity;
        a_2 defaultBufferOverflow = (mask & 2) != 0 ? a_2.SUSPEND : onBufferOverflow;
        Function1 defaultOnUndeliveredElement = (mask & 4) != 0 ? null : onUndeliveredElement;

        return a(defaultCapacity, defaultBufferOverflow, defaultOnUndeliveredElement);
    }
}
