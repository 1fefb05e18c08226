/*
 * Runs retry attempts for BillingManager. execute hands a backoff wait to the executor, and
 * BackoffPolicy calls onBackoffFinished once the Delayer returns. That callback posts
 * BillingManager.connect onto the Handler's thread. reset is also submitted to the executor rather
 * than run on the caller's thread.
 */
package app.retry;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import app.billing.BillingManager;

public class RetryRunner implements Retryable, BackoffPolicy.BackoffListener {
    private final BackoffPolicy backoff;
    private final ExecutorService executor;
    private final Handler handler;
    private final BillingManager listener;

    public RetryRunner(BackoffPolicy bp, ExecutorService service, Handler handler, BillingManager manager) {
        this.backoff = bp;
        this.executor = service;
        this.handler = handler;
        this.listener = manager;
    }

    /** Wait for a specified amount of time. */
    private void retryBackoff() { backoff.scheduleNext(this); }

    /** Notify the observer that a retry attempt is needed. */
    private void notifyListener() { listener.connect(); }

    @Override
    public void execute() { executor.execute(this::retryBackoff); }

    @Override
    public void onBackoffFinished() { handler.post(() -> { notifyListener(); }); }

    @Override
    public void reset() { executor.execute(backoff::reset); }
}
