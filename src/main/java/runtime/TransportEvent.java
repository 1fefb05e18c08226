package runtime;

/**
 * An event to send.
 */
public interface TransportEvent {
}
