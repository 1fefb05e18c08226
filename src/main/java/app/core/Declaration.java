package app.core;

/**
 * A declared function.
 */
public interface Declaration {
}
