package w8;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import u8.h0_2;

final class p_2 extends e implements q_2 {
    public p_2(CoroutineContext parentContext, d delegate) {
        super(parentContext, delegate, true, true);
    }

    @Override
    public boolean b() {
        return super.b();
    }

    @Override
    protected void I0(Throwable cause, boolean handled) {
        // The cause goes to h0_2.a with this context only when closing the delegate with it fails
        // and it was not handled.
        if (!this.L0().j(cause)) {
            if (!handled) {
                h0_2.a(this.getContext(), cause);
            }
        }
    }

    @Override
    public void J0(Object value) {
        this.M0((Unit) value);
    }

    protected void M0(Unit value) {
        // Mask 1 makes the close pass a null cause to the delegate.
        s_2.a_2.a(this.L0(), null, 1, null);
    }
}
