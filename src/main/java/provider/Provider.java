package provider;

/**
 * Supplies an instance of a dependency.
 */
public interface Provider {
    /**
     * Returns an untyped instance; callers cast to the type they expect.
     */
    Object get();
}
