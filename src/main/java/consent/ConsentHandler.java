package consent;

/** Handles the outcome of a consent request. */
public interface ConsentHandler {
}
