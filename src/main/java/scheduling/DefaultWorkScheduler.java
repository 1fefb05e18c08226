package scheduling;

import android.content.Context;

import eventstore.EventStore;
import runtime.TransportContext;

/**
 * Schedules uploads of stored events; this app sends none, so nothing is scheduled.
 */
public final class DefaultWorkScheduler implements WorkScheduler {

    /**
     * The arguments are accepted but not kept, and schedule does nothing.
     */
    public DefaultWorkScheduler(Context context, EventStore store, SchedulerConfig config) {
    }

    @Override
    public void schedule(TransportContext transportContext, int attempt) {
    }
}
