package scheduling;

import runtime.TransportContext;

/**
 * Schedules the upload of a context's stored events.
 */
public interface WorkScheduler {
    /**
     * The context names the backend whose events are to be uploaded.
     */
    void schedule(TransportContext context, int attempt);
}
