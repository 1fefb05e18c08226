package app.barcode.model;

/**
 * Marks the package-private builder constructors; always passed as null.
 */
final class BuilderAccess {
    /**
     * No instance can exist, so null is the only value callers can pass.
     */
    private BuilderAccess() {}
}
