/*
 * Converts a Play Billing Purchase into a PurchasedItem. toPurchaseItem checks that the purchase
 * is non-null, that its order id is non-empty and that it has a non-empty list of non-empty SKUs.
 * It then copies the order id, SKUs, purchase time, auto-renewing flag and acknowledged flag, and
 * marks pending purchases as suspended. Any exception thrown during validation or building is
 * wrapped in PurchaseAdapterException, so validation errors end up wrapped twice.
 */
package it.ixmenex.libraries.android.billing.current_purchases;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing2.PurchasedItem;

public class GooglePurchaseItemAdapter implements SinglePurchaseItemAdapter {
    private PurchasedItem buildItem(Purchase gPurchase) {
        return PurchasedItem.PurchasedItemBuilder.builder().setOrderId(gPurchase.getOrderId())
                .setAvailablePurchaseIds(gPurchase.getSkus())
                .setPurchaseTime(gPurchase.getPurchaseTime())
                .setAutoRenewing(gPurchase.isAutoRenewing())
                .setAcknowledged(gPurchase.isAcknowledged())
                .setSuspended(gPurchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
                .build();
    }

    private PurchasedItem validateAndBuild(Purchase gPurchase) {
        requirePurchase(gPurchase);
        requireNonEmpty("orderId", gPurchase.getOrderId());
        requireSkus(gPurchase.getSkus());

        return buildItem(gPurchase);
    }

    private void requirePurchaseId(String id) {
        requireNonEmpty("purchaseId", id);
    }

    private void requireNonEmpty(String field, String value) {
        if (value.isEmpty())
            throw new PurchaseAdapterException(new RuntimeException(field + " is empty"));
    }

    private void requireSkus(List<String> ids) {
        if (ids.isEmpty())
            throw new PurchaseAdapterException(new RuntimeException("purchaseIds is empty"));

        // Each SKU is checked in order, and the first empty one throws with the message
        // "purchaseId is empty".
        ids.forEach(this::requirePurchaseId);
    }

    private void requirePurchase(Purchase gPurchase) {
        if (gPurchase == null)
            throw new PurchaseAdapterException();
    }

    @Override
    public PurchasedItem toPurchaseItem(Purchase gPurchase) {
        try {
            return validateAndBuild(gPurchase);
        } catch (Exception e) {
            throw new PurchaseAdapterException(e);
        }
    }
}
