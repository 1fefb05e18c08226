/*
 * Applies a continuation to a finished task and completes the owner's TaskSource with the returned
 * value. A canceled input cancels the source without calling the continuation. An exception thrown
 * by the continuation fails the source instead.
 */
package tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationRunnable implements Runnable {
    final OnCompleteExecutorListener owner;
    final TaskHandle continuationTask;

    ContinuationRunnable(OnCompleteExecutorListener owner, TaskHandle continuationTask) {
        this.owner = owner;
        this.continuationTask = continuationTask;
    }

    @Override
    public final void run() {
        // Cancellation is checked first, so the continuation only ever sees tasks that succeeded
        // or failed.
        if (this.continuationTask.isCanceled()) {
            OnCompleteExecutorListener.getTaskSource(this.owner).setCanceled();
        } else {
            Object result;
            try {
                result = OnCompleteExecutorListener.getContinuation(this.owner).then(this.continuationTask);
            } catch (RuntimeExecutionException e) {
                // An Exception cause is unwrapped; an Error cause or no cause leaves the wrapper
                // as the failure.
                if (e.getCause() instanceof Exception) {
                    OnCompleteExecutorListener.getTaskSource(this.owner).setException((Exception) e.getCause());
                } else {
                    OnCompleteExecutorListener.getTaskSource(this.owner).setException(e);
                }
                return;
            } catch (Exception e) {
                OnCompleteExecutorListener.getTaskSource(this.owner).setException(e);
                return;
            }

            // Any returned value, null included, becomes the result.
            OnCompleteExecutorListener.getTaskSource(this.owner).setResult(result);
        }
    }
}
