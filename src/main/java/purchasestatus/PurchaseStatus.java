package purchasestatus;

import app.ads.ListState;
import app.predicate.VisibilityCondition;

import currentpurchases.PurchaseManager;

/**
 * Satisfied while no subscription is active (acknowledged or not), so ads may show.
 */
public class PurchaseStatus implements VisibilityCondition {

    private final PurchaseManager purchaseManager;

    public PurchaseStatus(PurchaseManager purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    /**
     * True only when both flags are false; either one set counts as a subscription.
     */
    public static boolean hasNoSubscription(ListState purchases) {
        return !purchases.isSelected() && !purchases.isVisible();
    }

    @Override
    public boolean isSatisfied() {
        // The purchase manager is itself read as the ListState.
        return hasNoSubscription(purchaseManager);
    }
}
