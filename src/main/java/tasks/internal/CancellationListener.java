/*
 * Passes only the canceled outcome of a task on to an OnCanceledListener, running it on the given
 * executor. onComplete checks the listener under the lock and posts a CancellationRunnable. That
 * runnable takes the same lock through the static accessors and checks the listener again before
 * calling it.
 */
package tasks.internal;

import java.util.concurrent.Executor;

final class CancellationListener implements OnCompleteListener {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCanceledListener listener;

    public CancellationListener(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static OnCanceledListener getListener(CancellationListener instance) {
        return instance.listener;
    }

    static Object getLock(CancellationListener instance) {
        return instance.lock;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        // Tasks that succeed or fail are ignored here.
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            // The listener is not final, so the runnable reads it again under the lock rather than
            // relying on this check.
            this.executor.execute(new CancellationRunnable(this));
        }
    }
}
