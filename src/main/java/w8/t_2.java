/*
 * Immutable wrapper around one Waiter, printed by toString as WaiterEB(waiter).
 */
package w8;

import kotlinx.coroutines.Waiter;

final class t_2{
    public final Waiter waiter;

    public t_2(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ')';
    }
}
