package callbacks;

/**
 * Told once an event is scheduled, with null, or with the error that stopped it.
 */
public interface ScheduleCallback {
    /**
     * error is null on success, so check it before use.
     */
    void onScheduled(Exception error);
}
