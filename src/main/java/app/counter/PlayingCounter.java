package app.counter;

/**
 * Notified with the current number of user selsavel.
 */
public interface PlayingCounter {
    void onCountChanged(int count);
}
