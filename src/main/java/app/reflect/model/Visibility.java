package app.reflect.model;

/**
 * Visibility of a callable.
 */
public enum Visibility {
    /**
     * Declaration order sets ordinal() and compareTo, so reordering changes both.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
