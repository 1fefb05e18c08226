package app.retry;

/**
 * Performs the waiting between attempts.
 */
public interface Delayer {
    /** Wait for a specified amount of time before continuing. */
    void delay(int delayInSeconds);
}
