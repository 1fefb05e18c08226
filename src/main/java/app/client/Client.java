package app.client;

/**
 * Outcome of fetching one value: a value, or none (nothing found or an error).
 */
public class Client {

    private static final Client NONE = new Client(null);

    private final Object value;

    private Client(Object value) {
        this.value = value;
    }

    public static Client success(Object value) {
        return new Client(value);
    }

    /** A null value gives the empty outcome. */
    public static Client of(Object value) {
        return value == null ? NONE : success(value);
    }

    public static Client empty() {
        return NONE;
    }

    public static Client error() {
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
