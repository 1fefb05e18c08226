/*
 * Base for presenters whose banner visibility is fixed at construction. onStart applies that
 * visibility, while resume and pause do nothing, so later purchase changes never alter it.
 */
package bannerpresenter;

import app.lifecycle.LifecycleCallbacks;

import ui.visibility.ViewToggle;

/**
 * Shows or hides the banner once, when the screen starts.
 */
abstract class FixedAdPresenter implements LifecycleCallbacks {

    private final ViewToggle view;
    private final boolean shown;

    FixedAdPresenter(ViewToggle view, boolean shown) {
        this.view = view;
        this.shown = shown;
    }

    @Override
    public void onStart() {
        if (shown) {
            view.show();
        } else {
            view.hide();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
