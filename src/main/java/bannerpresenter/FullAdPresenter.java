package bannerpresenter;

import java.util.List;

import app.ads.ListState;
import app.ads.ListenerRegistry;
import app.ads.ResultListener;
import app.lifecycle.LifecycleCallbacks;

import purchasestatus.PurchaseStatus;

import rewards.AdTracking;

import ui.visibility.ViewToggle;

/**
 * Shows the banner only while neither a reward nor a subscription is active, and checks again
 * whenever the purchases change while the screen is resumed.
 */
public class FullAdPresenter implements LifecycleCallbacks, ResultListener {

    private final ViewToggle view;
    private final ListState purchases;
    private final ListenerRegistry purchaseUpdates;
    private final AdTracking rewards;

    public FullAdPresenter(ViewToggle view, ListState purchases, ListenerRegistry purchaseUpdates, AdTracking rewards) {
        this.view = view;
        this.purchases = purchases;
        this.purchaseUpdates = purchaseUpdates;
        this.rewards = rewards;
    }

    private void render() {
        // Shows only when both hold: either an active reward or a subscription hides the banner.
        if (!rewards.hasReward() && PurchaseStatus.hasNoSubscription(purchases)) {
            view.show();
        } else {
            view.hide();
        }
    }

    /** Every host resumes right after it starts: the banner is checked in onResume. */
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        // Registered before render, so any purchase change after this check renders again.
        purchaseUpdates.addListener(this);
        render();
    }

    @Override
    public void onPause() {
        // Removed on pause so updates stop while the screen is not resumed; this pairs with
        // addListener in onResume.
        purchaseUpdates.removeListener(this);
    }

    @Override
    public void onResultsLoaded(List results) {
        render();
    }
}
