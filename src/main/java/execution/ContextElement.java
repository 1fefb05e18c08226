package execution;

/**
 * Element of an execution context, stored under its key.
 */
public abstract class ContextElement {
    /**
     * The key this element is stored under in its context.
     */
    protected final Object key;

    protected ContextElement(Object key) {
        this.key = key;
    }
}
