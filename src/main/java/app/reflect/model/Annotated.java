package app.reflect.model;

/**
 * Something that can carry annotations.
 */
public interface Annotated {
}
