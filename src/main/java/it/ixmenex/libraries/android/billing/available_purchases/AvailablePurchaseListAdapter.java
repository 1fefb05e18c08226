/*
 * Converts a list of Play Billing SkuDetails into ProductDetails, one element at a time, through
 * SingleBrivizoPurchaseAdapter. A null or empty input yields an empty list. Otherwise adaptAll
 * walks the input in order and addAdapted appends each successful conversion to a new list.
 * Elements whose conversion throws AdapterException are logged with the exception message and left
 * out, so the output can be shorter than the input.
 */
package it.ixmenex.libraries.android.billing.available_purchases;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing2.ProductDetails;

import app.logging.AppLogger;

public class AvailablePurchaseListAdapter {
    private final SingleBrivizoPurchaseAdapter purchaseAdapter;
    private final AppLogger logger;
    private static final String LOG_TAG = "a";

    public AvailablePurchaseListAdapter(SingleBrivizoPurchaseAdapter purchaseAdapter,
                                        AppLogger logger) {
        this.purchaseAdapter = purchaseAdapter;
        this.logger = logger;
    }

    private List<ProductDetails> adaptAll(List<SkuDetails> gPurchases) {
        List<ProductDetails> purchases = new ArrayList<>();

        for (SkuDetails gPurchase : gPurchases) {
            addAdapted(purchases, gPurchase);
        }

        return purchases;
    }

    // invalid purchases are logged and skipped
    private void addAdapted(List<ProductDetails> targetList, SkuDetails gPurchase) {
        try {
            ProductDetails brivizoPurchase = purchaseAdapter.adapt(gPurchase);
            targetList.add(brivizoPurchase);

        } catch (SingleBrivizoPurchaseAdapter.AdapterException e) {
            // Only AdapterException is caught here. Any other runtime exception from the single
            // adapter escapes and aborts the whole list.
            logger.logError(LOG_TAG, "error in parsing purchase: " + e.getMessage());
        }
    }

    public List<ProductDetails> adapt(List<SkuDetails> gPurchases) {
        if (gPurchases == null || gPurchases.isEmpty()) {
            // Collections.emptyList is immutable, so callers must not add to the list returned in
            // this case.
            return Collections.emptyList();

        } else {
            return adaptAll(gPurchases);
        }
    }
}
