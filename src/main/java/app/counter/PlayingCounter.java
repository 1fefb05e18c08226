package app.counter;

/**
 * Notified with the current number of user combinations.
 */
public interface PlayingCounter {
    void onCountChanged(int count);
}
