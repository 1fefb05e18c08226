/*
 * Receives the adapted purchase list each time SKU details are delivered to
 * PurchaseSyncController.
 */
package app.purchases;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(List purchases);
}
