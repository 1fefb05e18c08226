package bannerpresenter;

import ui.visibility.ViewToggle;

/**
 * Ads are off: the banner stays hidden.
 */
public class NoAdPresenter extends FixedAdPresenter {
    public NoAdPresenter(ViewToggle view) {
        // false: onStart always hides the banner.
        super(view, false);
    }
}
