package app.reflect.model;

/**
 * Reference to the type a callable returns.
 */
public interface TypeRef {
}
