package visibility;

/**
 * Listener that is notified when visibility state of the UI changes.
 */
public interface VisibilityListener {

    /**
     * Invoked when the UI is shown.
     */
    void onShown();

    /** Invoked when the UI is hidden. */
    void onHidden();

    /** Invoked when the UI is dismissed. */
    void onDismissed();
}
