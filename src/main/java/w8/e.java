/*
 * A coroutine that also acts as a d channel. Every channel call passes straight to one final
 * delegate, so channel state lives entirely in the delegate. Cancelling through d builds a cause
 * when none is given and calls cancelInternal. That converts the cause, cancels the delegate with
 * it, and then cancels this coroutine.
 */
package w8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobCancellationException;

/**
 * Forwards the channel operations to the delegate, while cancellation goes through this job's own
 * cancelInternal path.
 */
public abstract class e extends AbstractCoroutine implements d {
    private final d delegate;

    public e(CoroutineContext parentContext, d delegate, boolean active, boolean reportException) {
        super(parentContext, active, reportException);
        this.delegate = delegate;
    }

    /**
     * Gives subclasses access to the delegate, for example so p_2 can close it when the coroutine
     * finishes or is cancelled.
     */
    protected final d getDelegate() {
        return delegate;
    }

    @Override
    public void invokeOnClose(Function1 handler) {
        delegate.invokeOnClose(handler);
    }

    @Override
    public Object send(Object value, Continuation continuation) {
        return delegate.send(value, continuation);
    }

    @Override
    public Object receive(Continuation continuation) {
        return delegate.receive(continuation);
    }

    @Override
    public f_2 iterator() {
        return delegate.iterator();
    }

    @Override
    public Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public boolean close(Throwable cause) {
        return delegate.close(cause);
    }

    @Override
    public Object trySend(Object element) {
        return delegate.trySend(element);
    }

    @Override
    public final void d(CancellationException cause) {
        // Returns early once the job is cancelled, so repeated calls do not cancel the delegate
        // again through this method.
        if (isCancelled()) return;

        CancellationException ce;
        if (cause != null) {
            ce = cause;
        } else {
            // A null cause is replaced by a JobCancellationException carrying this job's
            // cancellation message and this job.
            ce = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(ce);
    }

    @Override
    public boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }

    @Override
    public void cancelInternal(Throwable cause) {
        CancellationException cancellationException = toCancellationException(cause, null);
        // The delegate is cancelled before the coroutine itself, and both receive the same
        // CancellationException instance.
        delegate.d(cancellationException);
        cancelCoroutine(cancellationException);
    }
}
