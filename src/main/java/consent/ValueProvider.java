package consent;

/** Supplies a value. */
public interface ValueProvider {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object get();
}
