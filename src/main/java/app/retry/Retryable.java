package app.retry;

/**
 * An object is considered retryable if there's a
 * strategy on how to execute itself multiple times.
 */
public interface Retryable {
    // Start retrying the runnable.
    void execute();

    // Reset the retry mechanism.
    void reset();
}
