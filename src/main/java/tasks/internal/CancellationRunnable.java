/*
 * Runs on the owner's executor and calls onCanceled while holding the owner's lock, after
 * confirming the listener is still set.
 */
package tasks.internal;

final class CancellationRunnable implements Runnable {
    final CancellationListener owner;

    CancellationRunnable(CancellationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (CancellationListener.getLock(this.owner)) {
            CancellationListener listener = this.owner;
            if (CancellationListener.getListener(listener) != null) {
                CancellationListener.getListener(listener).onCanceled();
            }
        }
    }
}
