package scheduling;

import app.retry.Delayer;

/**
 * Waits by sleeping the calling thread; an interrupt ends the wait early.
 */
public class Clock implements Delayer {
    @Override
    public void delay(int delayInSeconds) {
        try {
            // 1000L makes the product a long, so large second counts do not overflow int.
            Thread.sleep(delayInSeconds * 1000L);
        } catch (InterruptedException e) {
            // Catching the exception cleared the interrupt flag; setting it again lets callers
            // still see it.
            Thread.currentThread().interrupt();
        }
    }
}
