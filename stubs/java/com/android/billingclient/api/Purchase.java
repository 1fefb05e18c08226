// Stand-in for Play Billing's Purchase: one purchase the stand-in account holds.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final ArrayList<String> skus;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    private Purchase(String orderId, ArrayList<String> skus, long purchaseTime, String purchaseToken,
                     int purchaseState, boolean acknowledged) {
        this.orderId = orderId;
        this.skus = skus;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    static Purchase purchased(String sku, int number, long time) {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return new Purchase("GPA.0000-0000-0000-" + number, skus, time, "token-" + number + "-" + sku,
                PurchaseState.PURCHASED, false);
    }

    Purchase acknowledged() {
        return new Purchase(orderId, skus, purchaseTime, purchaseToken, purchaseState, true);
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    /**
     * Always true in this stub; Play Billing reads the autoRenewing flag from the purchase's JSON.
     */
    public boolean isAutoRenewing() {
        return true;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        // Play Billing's toString gives the purchase's JSON; this stub gives order id, products
        // and acknowledgement.
        return "Purchase{" + orderId + " " + skus + " acknowledged=" + acknowledged + "}";
    }
}
