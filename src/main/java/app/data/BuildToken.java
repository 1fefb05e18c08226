package app.data;

/**
 * Token of the package-private ResultHolder constructor.
 */
final class BuildToken {
    /**
     * No instance can exist, so null is the only value callers can pass.
     */
    private BuildToken() {}
}
