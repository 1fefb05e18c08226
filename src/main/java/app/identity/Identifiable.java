package app.identity;

/**
 * Interface to add an ID to models
 */
public interface Identifiable {
    /**
     * Returns this model's identifier; the interface adds no other rule.
     */
    String getId();
}
