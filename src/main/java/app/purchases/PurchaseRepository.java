/*
 * Holds the current purchasable products in memory, ordered by subscription period, and looks
 * products up by exact id.
 */
package app.purchases;

import app.ads.Storage;

import app.billing2.ProductDetails;

import it.ixmenex.libraries.android.billing.AvailablePurchaseNotFoundException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PurchaseRepository implements Storage {

    private List purchases;

    public PurchaseRepository() {
        this.purchases = Collections.emptyList();
    }

    @Override
    public void save(List purchases) {
        // Null or empty input resets the field to an immutable empty list, so load never returns
        // null.
        if (purchases == null || purchases.isEmpty()) {
            this.purchases = Collections.emptyList();
            return;
        }

        // The caller's own list is kept and sorted in place, not copied, so the list must allow
        // sorting and every element must be a ProductDetails.
        this.purchases = purchases;
        this.purchases.sort(Comparator.comparing(PurchaseRepository::getSortKey));
    }

    @Override
    public ProductDetails get(final String purchaseId) {
        for (Object purchase : purchases) {
            if (((ProductDetails) purchase).productId.equals(purchaseId))
                return (ProductDetails) purchase;
        }
        // Matching here is case-sensitive, unlike PurchaseIdCheck. An unknown id throws instead of
        // returning null.
        throw new AvailablePurchaseNotFoundException();
    }

    @Override
    public List load() {
        return purchases;
    }

    private static ProductDetails.SubscriptionPeriod getSortKey(final ProductDetails details) {
        return details.subscriptionPeriod;
    }
}
