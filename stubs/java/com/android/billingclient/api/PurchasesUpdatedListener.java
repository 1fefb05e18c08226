// Stand-in for Play Billing's PurchasesUpdatedListener: receives purchases bought in a flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
