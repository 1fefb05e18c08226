package w8;

import u8.q2_2;

/**
 * toString wraps the waiter's own text as WaiterEB(...).
 */
final class t_2{
    public final q2_2 a;

    public t_2(q2_2 waiter) {
        this.a = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + a + ')';
    }
}
