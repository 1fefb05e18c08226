/*
 * Receives SKU details from the billing manager, keeps the raw list in SkuDetailsCache, adapts it
 * into purchase entries and forwards those to the current PurchaseListener. This controller
 * registers itself with the BillingManager only inside setListener. Until a listener is set, a
 * no-op listener receives the updates.
 */
package app.purchases;

import java.util.List;

import app.billing.BillingManager;
import app.billing.SkuDetailsCallback;

import it.ixmenex.libraries.android.billing.available_purchases.AvailablePurchaseListAdapter;

public class PurchaseSyncController implements SkuDetailsCallback {

    private final AvailablePurchaseListAdapter filter;
    private final BillingManager registry;
    private final SkuDetailsCache cache;
    private PurchaseListener listener;

    public PurchaseSyncController(
            AvailablePurchaseListAdapter filter,
            BillingManager registry,
            SkuDetailsCache cache) {

        this.filter = filter;
        this.registry = registry;
        this.cache = cache;
        this.listener = new NoOpPurchaseListener();
    }

    @Override
    public void onSkuDetailsLoaded(List skuDetails) {
        // The raw details are cached before they are adapted, so findBySku can see the same batch
        // that is forwarded.
        cache.setDetails(skuDetails);
        List specs = filter.adapt(skuDetails);
        listener.onPurchasesUpdated(specs);
    }

    public void setListener(PurchaseListener listener) {
        this.listener = listener;
        // Every call registers this controller with the BillingManager again.
        registry.setSkuDetailsListener(this);
    }
}
