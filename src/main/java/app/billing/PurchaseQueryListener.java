/*
 * Receives purchase lists from successful queries and completed purchase flows.
 */
package app.billing;

import java.util.List;

public interface PurchaseQueryListener {
    void onPurchasesQueried(List purchases);
}
