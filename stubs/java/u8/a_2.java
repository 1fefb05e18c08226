// Stand-in for an obfuscated library internal (kotlinx.coroutines' AbstractCoroutine): the real one under the names the code calls.
package u8;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class a_2 extends AbstractCoroutine<Object> {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public boolean b() {
        return isActive();
    }

    public final boolean A(Throwable cause) {
        return cancelCoroutine(cause);
    }

    /** Cancels this job; subclasses that override it cancel what they hold first. */
    public void C(Throwable cause) {
        super.cancelInternal(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        C(cause);
    }

    /** Runs when the job is cancelled. */
    protected void I0(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        I0(cause, handled);
    }

    /** Runs when the job completes with a value. */
    protected void J0(Object value) {
    }

    @Override
    protected final void onCompleted(Object value) {
        J0(value);
    }

    final String cancellationMessage() {
        return cancellationExceptionMessage();
    }

    final CancellationException asCancellation(Throwable cause, String message) {
        return toCancellationException(cause, message);
    }
}
