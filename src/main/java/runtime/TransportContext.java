package runtime;

/**
 * Where an event goes: the name of its backend.
 */
public interface TransportContext {
    /**
     * A context exposes only this name, so the name is what tells contexts apart.
     */
    String getBackendName();
}
