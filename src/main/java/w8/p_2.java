package w8;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

final class p_2 extends e implements q_2 {
    public p_2(CoroutineContext parentContext, d delegate) {
        super(parentContext, delegate, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // The cause goes to handleCoroutineException with this context only when closing the delegate
        // with it fails and it was not handled.
        if (!this.getDelegate().close(cause)) {
            if (!handled) {
                CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
            }
        }
    }

    @Override
    public void onCompleted(Object value) {
        this.M0((Unit) value);
    }

    protected void M0(Unit value) {
        // Mask 1 makes the close pass a null cause to the delegate.
        s_2.DefaultImpls.close(this.getDelegate(), null, 1, null);
    }
}
