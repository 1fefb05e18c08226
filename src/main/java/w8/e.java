package w8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobCancellationException;

/**
 * Forwards the channel operations to delegate q, while cancellation goes through this job's own
 * cancelInternal path.
 */
public abstract class e extends AbstractCoroutine implements d {
    private final d q;

    public e(CoroutineContext parentContext, d delegate, boolean active, boolean reportException) {
        super(parentContext, active, reportException);
        this.q = delegate;
    }

    protected final d L0() {
        return q;
    }

    @Override
    public void e(Function1 handler) {
        q.e(handler);
    }

    @Override
    public Object f(Object value, Continuation continuation) {
        return q.f(value, continuation);
    }

    @Override
    public Object g(Continuation continuation) {
        return q.g(continuation);
    }

    @Override
    public f_2 iterator() {
        return q.iterator();
    }

    @Override
    public Object c() {
        return q.c();
    }

    @Override
    public boolean j(Throwable cause) {
        return q.j(cause);
    }

    @Override
    public Object m(Object element) {
        return q.m(element);
    }

    @Override
    public final void d(CancellationException cause) {
        // An already-cancelled job returns at once, so the delegate is not cancelled a second
        // time.
        if (isCancelled()) return;

        CancellationException ce;
        if (cause != null) {
            ce = cause;
        } else {
            // A null cause is replaced with a JobCancellationException that refers to this job.
            ce = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(ce);
    }

    @Override
    public boolean p() {
        return q.p();
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // The delegate is cancelled before this job, with the same converted exception.
        CancellationException cancellationException = toCancellationException(cause, null);
        q.d(cancellationException);
        cancelCoroutine(cancellationException);
    }
}
