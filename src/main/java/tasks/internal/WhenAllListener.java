/*
 * Counts the outcomes of taskCount tasks under one lock and completes taskSource once every task
 * has reported. A failure takes precedence over a cancellation, and a cancellation over success.
 */
package tasks.internal;

import java.util.concurrent.ExecutionException;

final class WhenAllListener implements CompletionListener {
    private final int taskCount;
    private final TaskSource taskSource;
    private final Object lock = new Object();
    private int successCount, failureCount, cancelCount;
    private Exception exception;
    private boolean canceled;

    public WhenAllListener(int taskCount, TaskSource taskSource) {
        this.taskCount = taskCount;
        this.taskSource = taskSource;
    }

    /**
     * Called only from the synchronized callbacks. With taskCount 3 and one success, one failure
     * and one cancel, the source fails with an ExecutionException reading "1 out of 3 underlying
     * tasks failed".
     */
    private final void checkCompletion() {
        // The check needs exact equality, so once the sum passes taskCount, further callbacks
        // complete nothing.
        if (this.successCount + this.failureCount + this.cancelCount == this.taskCount) {
            if (this.exception != null) {
                this.taskSource.setException(new ExecutionException(this.failureCount + " out of " + this.taskCount + " underlying tasks failed", this.exception));
            } else if (this.canceled) {
                this.taskSource.setCanceled();
            } else {
                this.taskSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.canceled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            // Each failure overwrites the stored exception, so the cause reported is the last one
            // recorded.
            this.exception = exception;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.successCount++;
            this.checkCompletion();
        }
    }
}
