package backend;

/**
 * The transport backends by name.
 */
public interface BackendRegistry {
    /** The backend of that name, or null when none is registered. */
    TransportBackend get(String name);
}
