package ads;

/**
 * Event that a CallbackListener receives.
 */
public final class CallbackEvent {
}
