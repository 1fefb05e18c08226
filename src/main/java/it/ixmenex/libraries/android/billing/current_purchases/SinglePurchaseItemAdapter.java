/*
 * Contract for converting a single Play Billing Purchase into a PurchasedItem, with
 * PurchaseAdapterException as the unchecked failure type, optionally carrying the underlying
 * cause.
 */
package it.ixmenex.libraries.android.billing.current_purchases;

import com.android.billingclient.api.Purchase;

import app.billing2.PurchasedItem;

public interface SinglePurchaseItemAdapter {
    PurchasedItem toPurchaseItem(Purchase googlePurchase);

    class PurchaseAdapterException extends RuntimeException {
        public PurchaseAdapterException(Exception e) {
            super(e);
        }

        public PurchaseAdapterException() {
        }
    }
}
