/*
 * Keeps the latest list of billing SkuDetails and finds one by exact SKU string, returning an
 * empty Optional when none matches.
 */
package app.purchases;

import com.android.billingclient.api.SkuDetails;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsCache {

    private final List details;

    public SkuDetailsCache() {
        this.details = new ArrayList();
    }

    public Optional findBySku(String sku) {
        for (int i = 0; i < details.size(); i++) {
            if (((SkuDetails) details.get(i)).getSku().equals(sku))
                return Optional.of((SkuDetails) details.get(i));
        }
        return Optional.empty();
    }

    public void setDetails(List details) {
        // A null list leaves the previous details in place. Otherwise the elements are copied in,
        // so later changes to the caller's list are not seen here.
        if (details != null) {
            this.details.clear();
            this.details.addAll(details);
        }
    }
}
