package app.common;

/**
 * Token of the package-private ToStringHelper constructor.
 */
final class HelperToken {
    /**
     * No instance can exist, so null is the only value callers can pass.
     */
    private HelperToken() {}
}
