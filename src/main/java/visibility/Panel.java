package visibility;

/**
 * A panel that the controller can show, hide and release.
 */
public interface Panel {

    /**
     * Called by the controller to show the panel.
     */
    void show();

    /** Called by the controller to hide the panel. */
    void hide();

    /** Called by the controller to release the resource when the controller is destroyed. */
    void release();
}
