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
        CompleteWrapper wrapper = new CompleteWrapper(this, listener);
        this.task.addListener(TaskExecutors.DIRECT, wrapper);
        return this;
    }

    public final void setEmptyResult() {
        this.task.trySetResult(null);
    }
}
