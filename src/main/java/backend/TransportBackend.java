package backend;

import runtime.TransportEvent;

/**
 * A destination of events; it encodes each event the way it sends them.
 */
public interface TransportBackend {
    /**
     * Returns the event as this backend sends it; the returned value is the encoded one.
     */
    TransportEvent encode(TransportEvent event);
}
