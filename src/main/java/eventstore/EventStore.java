package eventstore;

import runtime.TransportContext;
import runtime.TransportEvent;

/**
 * Keeps events until they are sent.
 */
public interface EventStore {
    /**
     * Keeps the event together with the context it is to be sent in.
     */
    void persist(TransportContext context, TransportEvent event);
}
