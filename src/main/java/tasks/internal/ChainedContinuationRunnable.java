/*
 * Runs a continuation that returns another task and feeds that task's outcome back into the
 * owner's TaskSource. Exceptions thrown by the continuation fail the source directly. Otherwise
 * the owner is subscribed to the returned task's success, cancel and failure callbacks on the
 * background executor. The continuation is called whatever the outcome of continuationTask,
 * including cancellation.
 */
package tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class ChainedContinuationRunnable implements Runnable {
    final ContinuationListener owner;
    final TaskHandle continuationTask;

    ChainedContinuationRunnable(ContinuationListener owner, TaskHandle continuationTask) {
        this.owner = owner;
        this.continuationTask = continuationTask;
    }

    @Override
    public final void run() {
        TaskHandle nextTask;
        try {
            nextTask = (TaskHandle) ContinuationListener.getContinuation(this.owner).then(this.continuationTask);
        } catch (RuntimeExecutionException e) {
            // An Exception cause is unwrapped; an Error cause or no cause at all leaves the
            // wrapper itself as the failure.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getTaskSource(this.owner).setException((Exception) e.getCause());
            } else {
                ContinuationListener.getTaskSource(this.owner).setException(e);
            }
            return;
        } catch (Exception e) {
            ContinuationListener.getTaskSource(this.owner).setException(e);
            return;
        }

        // A null task fails the source with a NullPointerException through onFailure instead of
        // letting run throw.
        if (nextTask == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            ContinuationListener listener = this.owner;
            Executor executor = TaskExecutors.BACKGROUND;
            // The owner serves as all three listeners, so the returned task's result, cancellation
            // or exception is copied into taskSource.
            nextTask.addOnSuccessListener(executor, listener);
            nextTask.addOnCanceledListener(executor, this.owner);
            nextTask.addOnFailureListener(executor, this.owner);
        }
    }
}
