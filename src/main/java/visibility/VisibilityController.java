/*
 * Shows or hides a panel to match the state read from a VisibilityStateProvider each time update
 * is called. The listener is notified before the panel acts. Any state other than HIDDEN, VISIBLE
 * included, shows the panel. destroy reports dismissal and then releases the panel; onPause does
 * nothing.
 */
package visibility;

import ui.state.VisibilityStateProvider;

/** Show and hide the panel based on state received from the {@link VisibilityStateProvider}. */
public class VisibilityController {
    private final Panel panel;
    private final VisibilityListener visibilityListener;
    private final VisibilityStateProvider stateSource;

    public VisibilityController(
            Panel panel,
            VisibilityListener visibilityListener,
            VisibilityStateProvider stateSource) {
        this.panel = panel;
        this.visibilityListener = visibilityListener;
        this.stateSource = stateSource;
    }

    public void update() {
        applyVisibility();
    }

    private void applyVisibility() {
        // The state is read fresh on every update, so repeated calls with the same state show or
        // hide again and notify the listener again.
        switch (stateSource.currentState()) {
            case HIDDEN:
                onHide();
                break;
            case VISIBLE:
                onShow();
                break;
            // Any other state is treated like VISIBLE, so only HIDDEN ever hides the panel.
            default:
                onShow();
                break;
        }
    }

    private void onHide() {
        // The listener hears of the change before the panel actually hides; the same order holds
        // for showing.
        visibilityListener.onHidden();
        panel.hide();
    }

    private void onShow() {
        visibilityListener.onShown();
        panel.show();
    }

    public void onPause() {
        // No-op
    }

    /**
     * Dismissal is reported before release, so the listener still sees the panel before it is
     * released.
     */
    public void destroy() {
        visibilityListener.onDismissed();
        panel.release();
    }
}
