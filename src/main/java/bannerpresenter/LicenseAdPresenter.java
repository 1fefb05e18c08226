package bannerpresenter;

import ui.visibility.ViewToggle;

/**
 * Ads are on but the purchase state is not available: the banner shows.
 */
public class LicenseAdPresenter extends FixedAdPresenter {
    public LicenseAdPresenter(ViewToggle view) {
        // true: onStart always shows the banner.
        super(view, true);
    }
}
