package skus;

import java.util.List;

import app.purchases.PurchaseSource;

import skuregistry.SkuRegistry;

/**
 * The products whose details the billing manager asks for: the app's subscriptions.
 */
public class SkuProvider implements PurchaseSource {
    @Override
    public List load() {
        // Builds a new registry on each call; the list holds only the no-ads product.
        return new SkuRegistry().skus();
    }
}
