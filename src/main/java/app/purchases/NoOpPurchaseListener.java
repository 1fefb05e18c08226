/*
 * A listener that ignores every purchase update; PurchaseSyncController uses it until a real
 * listener is set.
 */
package app.purchases;

import java.util.List;

public class NoOpPurchaseListener implements PurchaseListener {

    @Override
    public void onPurchasesUpdated(List purchases) {
    }
}
