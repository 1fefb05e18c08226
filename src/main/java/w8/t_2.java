package w8;

import kotlinx.coroutines.Waiter;

/**
 * toString wraps the waiter's own text as WaiterEB(...).
 */
final class t_2{
    public final Waiter a;

    public t_2(Waiter waiter) {
        this.a = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + a + ')';
    }
}
