package currentpurchases;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the purchases of the app's own products.
 */
public class PurchaseFilter {

    private final List<String> skus;

    public PurchaseFilter(List<String> skus) {
        this.skus = skus;
    }

    /** A null list (an update without purchases) gives an empty list. */
    public List<Purchase> filter(List purchases) {
        List<Purchase> kept = new ArrayList<>();
        if (purchases == null) return kept;
        for (Object item : purchases) {
            // Every item must be a Purchase, or the cast throws ClassCastException.
            Purchase purchase = (Purchase) item;
            for (String sku : purchase.getSkus()) {
                if (skus.contains(sku)) {
                    kept.add(purchase);
                    // break keeps a purchase with several matching skus from being added twice.
                    break;
                }
            }
        }
        return kept;
    }
}
