/*
 * start() registers onPurchases with BillingManager, and nothing arrives before that call. Each
 * reported list is narrowed to the app's products by PurchaseFilter. The purchased but
 * unacknowledged ones are sent for acknowledgement in a single call, and the whole filtered list,
 * mapped to PurchasedItems, goes to the coordinator.
 */
package currentpurchases;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

/**
 * Follows the purchases the billing manager reports (queries and finished purchase flows): it
 * acknowledges the purchased ones not yet acknowledged and hands the app's purchases on.
 */
public class PurchaseSyncService {

    private final PurchaseCoordinator coordinator;
    private final BillingManager billingManager;
    private final PurchaseFilter filter;
    private final PurchaseItemMapper mapper;

    public PurchaseSyncService(PurchaseCoordinator coordinator, BillingManager billingManager,
                               PurchaseFilter filter, PurchaseItemMapper mapper) {
        this.coordinator = coordinator;
        this.billingManager = billingManager;
        this.filter = filter;
        this.mapper = mapper;
    }

    public void start() {
        billingManager.setPurchaseQueryListener(this::onPurchases);
    }

    private void onPurchases(List purchases) {
        List<Purchase> own = filter.filter(purchases);
        List<Purchase> toAcknowledge = new ArrayList<>();
        for (Purchase purchase : own) {
            // Pending and already acknowledged purchases are skipped; e.g. of three own purchases,
            // one pending and two purchased with one of them acknowledged, only one is sent.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                toAcknowledge.add(purchase);
            }
        }
        if (!toAcknowledge.isEmpty()) {
            billingManager.acknowledgePurchases(toAcknowledge);
        }
        // Runs whether or not anything was acknowledged, so purchases still awaiting
        // acknowledgement are handed on too.
        coordinator.onPurchasedItems(mapper.map(own));
    }
}
