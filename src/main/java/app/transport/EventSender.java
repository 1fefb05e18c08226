package app.transport;

import callbacks.ScheduleCallback;

import runtime.TransportContext;
import runtime.TransportEvent;

/**
 * Sends events to a transport backend.
 */
public interface EventSender {

    /**
     * Sends the provided event on the transport described by {@code context}.
     *
     * @param context  the transport context.
     * @param event    the event to send.
     * @param callback called back once the {@code event} has been scheduled, or with the error.
     */
    void send(TransportContext context,
              TransportEvent event,
              ScheduleCallback callback);
}
