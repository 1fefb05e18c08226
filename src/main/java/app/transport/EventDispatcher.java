package app.transport;

import backend.BackendRegistry;
import backend.TransportBackend;

import callbacks.ScheduleCallback;

import eventstore.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.TransportContext;
import runtime.TransportEvent;
import runtime.TransportRuntime;

import scheduling.WorkScheduler;

import synchronization.SynchronizationGuard;

/**
 * Moves event scheduling off the caller's thread and reports every outcome through the callback.
 */
public class EventDispatcher implements EventSender {

    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    /**
     * An {@link Executor} used to execute operations in an asynchronous way.
     */
    private final Executor executor;
    private final BackendRegistry backends;
    private final WorkScheduler scheduler;
    private final EventStore persistence;
    private final SynchronizationGuard guard;

    public EventDispatcher(
            Executor executor,
            BackendRegistry backends,
            WorkScheduler scheduler,
            EventStore persistence,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.persistence = persistence;
        this.guard = guard;
    }

    /**
     * Stores the event and asks the scheduler to pick it up; returns null only to satisfy the
     * critical-section lambda.
     */
    private Object persistEvent(TransportContext context, TransportEvent event) {
        persistence.persist(context, event);
        // Runs inside the guard, so a scheduler never sees a scheduled event that is not yet
        // persisted.
        scheduler.schedule(context, 1);

        return null;
    }

    /**
     * Schedules an event for eventual delivery to the transport backend.
     *
     * @param context        the transport context of the event
     * @param callback       the callback
     * @param event          the event to encode and persist
     */
    private void scheduleEvent(
            TransportContext context,
            ScheduleCallback callback,
            TransportEvent event) {
        try {
            // Get the backend we should use to send the event to and encode the event.
            TransportBackend backend = backends.get(context.getBackendName());

            // An unknown backend name is reported as IllegalArgumentException rather than thrown,
            // since this runs on the executor.
            if (backend == null) {
                final String errorMessage =
                        String.format("Transport backend '%s' is not registered", context.getBackendName());
                logger.warning(errorMessage);
                callback.onScheduled(new IllegalArgumentException(errorMessage));
                return;
            }

            // Encoding happens outside the guard to keep the critical section limited to
            // store-and-schedule.
            TransportEvent encoded = backend.encode(event);
            guard.runCriticalSection(() -> persistEvent(context, encoded));

            callback.onScheduled(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onScheduled(e);
        }
    }

    @Override
    public void send(
            TransportContext context,
            TransportEvent event,
            ScheduleCallback callback) {
        // Returns immediately; the callback may fire on an executor thread.
        executor.execute(() -> scheduleEvent(context, callback, event));
    }
}
