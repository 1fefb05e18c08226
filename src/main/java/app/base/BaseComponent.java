package app.base;

/**
 * Base of the client components: keeps the owner and the flags it was created with.
 */
public abstract class BaseComponent {
    protected final Object owner;
    /**
     * Stored as given; nothing here checks or reads the flags.
     */
    protected final int flags;

    protected BaseComponent(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
