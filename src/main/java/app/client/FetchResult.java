package app.client;

/**
 * Outcome of fetching one value: a value, or none (nothing found or an error).
 */
public class FetchResult {

    /**
     * Shared by of(null), empty() and error(), so the three can't be told apart.
     */
    private static final FetchResult NONE = new FetchResult(null);

    private final Object value;

    private FetchResult(Object value) {
        this.value = value;
    }

    /**
     * A null value here also makes isSuccess false.
     */
    public static FetchResult success(Object value) {
        return new FetchResult(value);
    }

    /** A null value gives the empty outcome. */
    public static FetchResult of(Object value) {
        return value == null ? NONE : success(value);
    }

    public static FetchResult empty() {
        return NONE;
    }

    public static FetchResult error() {
        return NONE;
    }

    public boolean isSuccess() {
        return value != null;
    }

    /** The value of a success; null otherwise. */
    public Object get() {
        return value;
    }
}
