package app.state;

/**
 * A result that ResultCallback receives.
 */
public interface Result {
}
