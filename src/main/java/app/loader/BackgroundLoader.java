/*
 * Each load stores the current generation in a Relay and runs source.fetch on the executor, with
 * source.onFinish afterwards. Every report is posted to the handler and skipped if the generation
 * has changed since. execute calls onStart on the caller's thread before queuing the load.
 */
package app.loader;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

import app.loading.LoadCallback;

import it.brivizo.support.NetworkCallInterruptedException;

/**
 * Runs a source on the executor and hands what it reports to the callback on the handler's
 * thread. cancel drops whatever the loads started before it still report.
 */
public class BackgroundLoader implements CancellableLoader {
    private final LoaderSource source;
    private final Executor executor;
    private final Handler handler;
    /**
     * volatile because cancel changes it on one thread while posted reports read it on the
     * handler's thread.
     */
    private volatile int generation;

    public BackgroundLoader(LoaderSource source, Executor executor, Handler handler) {
        this.source = source;
        this.executor = executor;
        this.handler = handler;
    }

    public void load(Object key, LoadCallback callback) {
        final LoadCallback relay = new Relay(callback, generation);
        executor.execute(() -> {
            try {
                source.fetch(key, relay);
            } catch (NetworkCallInterruptedException e) {
                // cancelled: nothing to report
            } finally {
                // Runs whether fetch returns or throws.
                source.onFinish();
            }
        });
    }

    /** load, telling the callback first that the load starts. */
    public void execute(Object key, LoadCallback callback) {
        callback.onStart();
        load(key, callback);
    }

    @Override
    public void cancel() {
        // The increment comes before source.cancel, so any report the cancelled fetch still posts
        // already sees a newer generation. Example: a load taken at 0, then cancel sets 1, and its
        // posted onSuccess compares 0 with 1 and is skipped.
        generation++;
        source.cancel();
    }

    private class Relay implements LoadCallback {
        private final LoadCallback callback;
        private final int load;

        Relay(LoadCallback callback, int load) {
            this.callback = callback;
            this.load = load;
        }

        private void post(Runnable report) {
            handler.post(() -> {
                // The check happens when the report runs on the handler thread, not when it is
                // posted, so a cancel between posting and running still drops it.
                if (load == generation) {
                    report.run();
                }
            });
        }

        @Override
        public void onSuccess(Object data) {
            post(() -> callback.onSuccess(data));
        }

        @Override
        public void onEmpty() {
            post(callback::onEmpty);
        }

        @Override
        public void onError(Object error) {
            post(() -> callback.onError(error));
        }

        @Override
        public void onFinish() {
            post(callback::onFinish);
        }
    }
}
