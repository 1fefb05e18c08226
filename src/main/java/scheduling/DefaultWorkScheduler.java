package scheduling;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import eventstore.EventStore;
import runtime.TransportContext;

/**
 * Keeps, for each backend, the latest attempt an upload is scheduled for.
 */
public final class DefaultWorkScheduler implements WorkScheduler {
    private final Context context;
    private final EventStore store;
    private final SchedulerConfig config;
    private final Map<String, Integer> attempts = new HashMap<>();

    public DefaultWorkScheduler(Context context, EventStore store, SchedulerConfig config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    /** A later attempt replaces an earlier one for the same backend. */
    @Override
    public synchronized void schedule(TransportContext transportContext, int attempt) {
        attempts.merge(transportContext.getBackendName(), attempt, Math::max);
    }
}
