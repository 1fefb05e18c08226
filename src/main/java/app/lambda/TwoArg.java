package app.lambda;

/**
 * A function of two arguments.
 */
public interface TwoArg {
}
