/*
 * For each completed task, schedules a ContinuationRunnable on the given executor, which applies
 * the continuation and completes taskSource. The static accessors expose the two private fields to
 * that runnable.
 */
package tasks.internal;

import java.util.concurrent.Executor;

final class OnCompleteExecutorListener implements OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskSource taskSource;

    public OnCompleteExecutorListener(Executor executor, Continuation continuation, TaskSource taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    static Continuation getContinuation(OnCompleteExecutorListener listener) {
        return listener.continuation;
    }

    static TaskSource getTaskSource(OnCompleteExecutorListener listener) {
        return listener.taskSource;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
