package app.lambda;

/**
 * A function of one argument.
 */
public interface OneArg {
}
