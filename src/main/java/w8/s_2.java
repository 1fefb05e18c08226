package w8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface s_2 {
    Object f(Object value, Continuation continuation);

    Object m(Object element);

    boolean j(Throwable cause);

    void e(Function1 handler);

    boolean p();

    abstract class a_2 {
        /**
         * Mask bit 1 replaces cause with null. A non-null defaults always throws
         * UnsupportedOperationException.
         */
        public static boolean a(s_2 channel, Throwable cause, int mask, Object defaults) {
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }

            return channel.j((mask & 1) != 0 ? null : cause);
        }
    }
}
