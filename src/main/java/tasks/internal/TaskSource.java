/*
 * All state lives under one lock. whenComplete queues a listener's call, or hands it straight to
 * its executor once the task is complete. complete records the outcome, then runs the queued calls
 * outside the lock. complete is set in the same locked step that empties the queue, so each
 * listener runs exactly once, whether it was added before, during or after completion.
 */
package tasks.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that is completed once, by a result, an exception or a cancel; listeners added before
 * that run on completion, listeners added after run at once, each on its executor.
 */
final class TaskSource implements TaskHandle {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /**
     * Throws on a second completion. trySetResult is the form that answers false instead and keeps
     * the first outcome.
     */
    void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    boolean trySetResult(Object value) {
        return complete(value, null, false);
    }

    void setException(Exception error) {
        if (!complete(null, error, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    void setCanceled() {
        if (!complete(null, null, true)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    void addListener(Executor executor, OnCompleteListener listener) {
        whenComplete(executor, () -> listener.onComplete(this));
    }

    @Override
    public TaskHandle addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(executor, () -> {
            // Success means neither canceled nor failed, so setResult(null) still calls onSuccess
            // with null.
            if (!canceled && exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public TaskHandle addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    @Override
    public TaskHandle addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
        return this;
    }

    /**
     * The executor is fixed when the listener is added. It is called outside the lock, so with
     * DIRECT a listener never runs while the lock is held.
     */
    private void whenComplete(Executor executor, Runnable call) {
        synchronized (lock) {
            if (!complete) {
                pending.add(() -> executor.execute(call));
                return;
            }
        }
        executor.execute(call);
    }

    /**
     * Records exactly one outcome. setCanceled stores a null result and no exception; setException
     * stores a null result with canceled false. If the task is already complete, it answers false
     * and changes nothing.
     */
    private boolean complete(Object value, Exception error, boolean cancel) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            // The queue is copied and cleared under the lock, then run outside it. A listener that
            // adds another listener therefore finds the task complete and runs the new one
            // directly.
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
        return true;
    }
}
