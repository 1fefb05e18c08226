package app.reflect.model;

/**
 * A member of a class.
 */
public interface Member {
}
