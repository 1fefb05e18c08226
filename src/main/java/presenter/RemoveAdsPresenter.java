/*
 * start registers this presenter as a selection listener and picks one of three widget states from
 * the paywall visibility, tracking the one it picked. stop unregisters it. While registered,
 * selection callbacks drive the view: a finished selection hides it, a stopped one shows the
 * subscribed state, and a started one is only tracked. subscribe is independent of start and stop.
 */
package presenter;

import java.util.function.Supplier;

import app.subscription.PaywallVisibilityResolver;
import purchase.SubscriptionLauncher;
import app.billing2.PurchaseWithDetail;
import selection.SelectionListener;
import selection.SelectionTracker;

/**
 * Shows the subscription widget while the paywall is visible and follows the subscription's
 * purchase state while started.
 */
public class RemoveAdsPresenter implements SelectionListener {
    private final RemoveAdsView view;
    private final RemoveAdsTracking tracking;
    private final SubscriptionLauncher launcher;
    /**
     * Read only in start, so the widget state is decided once per start; after that the view
     * changes only through the selection callbacks.
     */
    private final PaywallVisibilityResolver session;
    /**
     * Called twice per subscribe, so a supplier whose value changes between calls gives tracking
     * and launch different codes.
     */
    private final Supplier<String> productCode;
    private final SelectionTracker selectionTracker;

    public RemoveAdsPresenter(RemoveAdsView view, RemoveAdsTracking tracking, SubscriptionLauncher launcher,
                              PaywallVisibilityResolver session, Supplier<String> productCode,
                              SelectionTracker selectionTracker) {
        this.view = view;
        this.tracking = tracking;
        this.launcher = launcher;
        this.session = session;
        this.productCode = productCode;
        this.selectionTracker = selectionTracker;
    }

    public void start() {
        // Must be paired with stop, the only place this listener is removed.
        selectionTracker.addListener(this);
        switch (session.visibility()) {
            case HIDDEN:
                view.hide();
                tracking.trackHidden();
                break;
            case VISIBLE_WITH_SUBSCRIPTION_TO_ACKNOWLEDGE:
                view.showSubscribedState();
                tracking.trackSubscribeAck();
                break;
            // Any visibility other than the two cases above shows the ad state.
            default:
                view.showAdState();
                tracking.trackShown();
                break;
        }
    }

    public void stop() {
        selectionTracker.removeListener(this);
    }

    public void subscribe() {
        tracking.trackStartSubscription(productCode.get());
        launcher.launchPurchase(productCode.get());
    }

    @Override
    public void onFinished(PurchaseWithDetail selection) {
        view.hide();
    }

    @Override
    public void onStopped(PurchaseWithDetail selection) {
        view.showSubscribedState();
    }

    @Override
    public void onStarted(PurchaseWithDetail selection) {
        // Only tracked; the view keeps its state until the selection finishes or stops.
        tracking.trackPending(selection.getProductId());
    }
}
