package app.loader;

/**
 * A load that another thread can cancel while it runs.
 */
public interface CancellableLoader {
    /**
     * In BackgroundLoader, each call drops the reports of every load started earlier.
     */
    void cancel();
}
