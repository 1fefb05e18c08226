package adcomponents;

import adspolicy.AdsPolicyProvider;

import app.billing.PurchaseAcknowledgeDispatcher;

import currentpurchases.PurchaseFlow;

/**
 * The purchase parts the ad screens share.
 */
public interface AdComponents {
    AdsPolicyProvider getAdsPolicyProvider();

    PurchaseFlow getPurchaseFlow();

    /**
     * Returns the acknowledge dispatcher, whatever the getter's name says.
     */
    PurchaseAcknowledgeDispatcher getBillingClient();
}
