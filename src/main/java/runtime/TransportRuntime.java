package runtime;

/**
 * The transport runtime; its name names the dispatcher's log.
 */
public final class TransportRuntime {
    /**
     * Not instantiable; only the class name is used.
     */
    private TransportRuntime() {}
}
