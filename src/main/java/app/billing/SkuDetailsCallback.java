/*
 * Receives the SKU details list that BillingManager's details query returns.
 */
package app.billing;

import java.util.List;

public interface SkuDetailsCallback {
    void onSkuDetailsLoaded(List skuDetails);

}
