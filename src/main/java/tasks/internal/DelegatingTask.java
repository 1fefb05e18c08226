/*
 * Task backed by a TaskSource it creates for itself. Listeners are wrapped in CompleteWrapper and
 * run on the direct executor, and setEmptyResult completes the task with a null result.
 */
package tasks.internal;

final class DelegatingTask extends Task {
    private final TaskSource task;

    public DelegatingTask() {
        this.task = new TaskSource();
    }

    @Override
    public final boolean isComplete() {
        return this.task.isComplete();
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteCallback listener) {
        this.task.addListener(TaskExecutors.DIRECT, new CompleteWrapper(this, listener));
        // Returns this so that registrations can be chained.
        return this;
    }

    public final void setEmptyResult() {
        this.task.trySetResult(null);
    }
}
