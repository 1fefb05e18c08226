/*
 * Links a continuation that produces a task to a TaskSource. onComplete hands the finished task to
 * a ChainedContinuationRunnable on the given executor. That runnable registers this object's
 * success, failure and cancel callbacks on the returned task, and each callback copies its outcome
 * into taskSource.
 */
package tasks.internal;

import java.util.concurrent.Executor;

final class ContinuationListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskSource taskSource;

    public ContinuationListener(Executor executor, Continuation continuation, TaskSource taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * These static accessors let ChainedContinuationRunnable read the private fields.
     */
    static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    static TaskSource getTaskSource(ContinuationListener listener) {
        return listener.taskSource;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        // The continuation runs on this executor, not on the thread that completed the task.
        this.executor.execute(new ChainedContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        this.taskSource.setResult(result);
    }
}
