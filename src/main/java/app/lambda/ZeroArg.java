package app.lambda;

/**
 * A function of no arguments.
 */
public interface ZeroArg {
}
