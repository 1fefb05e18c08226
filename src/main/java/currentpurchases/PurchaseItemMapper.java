/*
 * Converts each billing Purchase through SinglePurchaseItemAdapter into a PurchasedItem, keeping
 * the input order; a rejected purchase is logged under TAG and skipped, so the result can be
 * shorter than the input.
 */
package currentpurchases;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.billing2.PurchasedItem;

import it.ixmenex.libraries.android.billing.current_purchases.SinglePurchaseItemAdapter;

/**
 * Turns billing purchases into PurchasedItems; a purchase the adapter rejects is logged and left
 * out.
 */
public class PurchaseItemMapper {

    private static final String TAG = "PurchaseItemMapper";

    private final SinglePurchaseItemAdapter adapter;

    public PurchaseItemMapper(SinglePurchaseItemAdapter adapter) {
        this.adapter = adapter;
    }

    public List<PurchasedItem> map(List<Purchase> purchases) {
        List<PurchasedItem> items = new ArrayList<>();
        // A null list throws NullPointerException here; an empty list gives an empty result.
        for (Purchase purchase : purchases) {
            try {
                items.add(adapter.toPurchaseItem(purchase));
            } catch (SinglePurchaseItemAdapter.PurchaseAdapterException e) {
                // Catching inside the loop means one bad purchase does not stop the others from
                // being mapped.
                Log.e(TAG, "invalid purchase " + purchase, e);
            }
        }
        return items;
    }
}
