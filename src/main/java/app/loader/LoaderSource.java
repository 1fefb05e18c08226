package app.loader;

import app.loading.LoadCallback;

/**
 * Work that a loader runs on its worker thread: fetch for the key and report to the callback.
 */
public interface LoaderSource {
    /**
     * Runs on the worker thread and may report any number of outcomes.
     */
    void fetch(Object key, LoadCallback callback);

    /** Called on the worker once fetch has returned. */
    default void onFinish() {
    }

    /** Stops a fetch in flight, if it can. */
    default void cancel() {
    }
}
