package app.client;

/**
 * Outcome of fetching one value: a value, nothing, or an error.
 */
public class Client {

    private enum Kind {SUCCESS, EMPTY, ERROR}

    private static final Client EMPTY = new Client(Kind.EMPTY, null);
    private static final Client ERROR = new Client(Kind.ERROR, null);

    private final Kind kind;
    private final Object value;

    private Client(Kind kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static Client success(Object value) {
        return new Client(Kind.SUCCESS, value);
    }

    /** A null value gives the empty outcome. */
    public static Client of(Object value) {
        return value == null ? EMPTY : success(value);
    }

    public static Client empty() {
        return EMPTY;
    }

    public static Client error() {
        return ERROR;
    }

    public boolean isSuccess() {
        return kind == Kind.SUCCESS;
    }

    /** The value of a success; null otherwise. */
    public Object get() {
        return value;
    }
}
