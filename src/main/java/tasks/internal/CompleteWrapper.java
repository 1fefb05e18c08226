package tasks.internal;

/**
 * Tells the callback about the outer task once the inner one completes.
 */
final class CompleteWrapper implements OnCompleteListener {
    private final Task task;
    private final OnCompleteCallback callback;

    CompleteWrapper(Task task, OnCompleteCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    /**
     * Passes the wrapped outer task, not the handle that completed.
     */
    @Override
    public void onComplete(TaskHandle ignored) {
        callback.onComplete(task);
    }
}
