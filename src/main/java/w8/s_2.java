/*
 * Sending side of a channel: a suspending send and a non-suspending trySend, close with a cause, a
 * close handler and a closed-for-send check.
 */
package w8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface s_2 {
    Object send(Object value, Continuation continuation);

    Object trySend(Object element);

    boolean close(Throwable cause);

    void invokeOnClose(Function1 handler);

    boolean isClosedForSend();

    abstract class DefaultImpls {
        /**
         * Applies close's default argument: bit 1 of mask replaces cause with null. Any non-null
         * defaults argument throws instead.
         */
        public static boolean close(s_2 channel, Throwable cause, int mask, Object defaults) {
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }

            return channel.close((mask & 1) != 0 ? null : cause);
        }
    }
}
