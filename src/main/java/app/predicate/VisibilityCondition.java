package app.predicate;

/**
 * One condition for showing something, read fresh on every call.
 */
public interface VisibilityCondition {
    boolean isSatisfied();
}
