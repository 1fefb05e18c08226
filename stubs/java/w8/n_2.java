// Stand-in for an obfuscated library internal (kotlinx.coroutines' conflated channel): when full it drops the oldest or the new element.
package w8;

import kotlin.jvm.functions.Function1;

final class n_2 extends b_2 {
    private final w8.a_2 onBufferOverflow;

    n_2(int capacity, w8.a_2 onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object m(Object element) {
        Object dropped;
        synchronized (this) {
            if (p() || buffer.size() < capacity) {
                return super.m(element);
            }
            if (onBufferOverflow == w8.a_2.DROP_OLDEST) {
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
