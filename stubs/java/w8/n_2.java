// Stand-in for an obfuscated library internal (kotlinx.coroutines' conflated channel): when full it drops the oldest or the new element.
package w8;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

final class n_2 extends b_2 {
    private final BufferOverflow onBufferOverflow;

    n_2(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object trySend(Object element) {
        Object dropped;
        synchronized (this) {
            if (isClosedForSend() || buffer.size() < capacity) {
                return super.trySend(element);
            }
            if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                dropped = buffer.poll();
                buffer.add(element);
            } else {
                dropped = element;
            }
        }
        undelivered(dropped);
        return true;
    }
}
