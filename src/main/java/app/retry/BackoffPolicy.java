package app.retry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handle waiting between repeated attempts at an operation.
 */
public class BackoffPolicy {
    public interface BackoffListener {
        /** Notify this listener when the waiting is over. */
        void onBackoffFinished();
    }

    /**
     * Delays in seconds per attempt; attempt 5 uses delays[5 % 4] = 10.
     */
    private final int[] delays = new int[] { 0, 10, 20, 30 };
    private final Delayer delayer;
    private AtomicInteger attempts;

    public BackoffPolicy(Delayer delayer) {
        this.delayer = delayer;
        this.attempts = new AtomicInteger(0);
    }

    /** Delay for the current attempt; the table starts over after its last entry. */
    private int currentDelay() { return delays[attempts.get() % delays.length]; }

    private void advance() { attempts.incrementAndGet(); }

    /** Delay for the given amount. */
    private void delayBy(int delayInSeconds) { delayer.delay(delayInSeconds); }

    /**
     * Blocks for the current delay, counts the attempt, then calls the listener on this same
     * thread.
     */
    public void scheduleNext(BackoffListener listener) {
        delayBy(currentDelay());
        advance();
        listener.onBackoffFinished();
    }

    /**
     * After this, the next scheduleNext waits 0 seconds again.
     */
    public void reset() { attempts = new AtomicInteger(0); }
}
