package app.billing2;

import java.util.List;
import java.util.Objects;

import app.util.Lists;

/**
 * Immutable record of one purchase; the id list is stored as given, so later changes to that list
 * show through this object.
 */
public class PurchasedItem {
    /**
     * A unique order identifier for the transaction.
     */
    public final String orderId;
    /**
     * Ids of available product ids.
     */
    public final List availablePurchaseIds;
    /**
     * The time the product was purchased, in milliseconds since the epoch (Jan 1, 1970).
     */
    public final long purchaseTime;
    /**
     * Indicates whether the subscription renews automatically.
     */
    public final boolean isAutoRenewing;
    /**
     * Indicate whether the purchase has been acknowledged.
     */
    public final boolean isAcknowledged;
    /**
     * Indicates whether the subscription is suspended or not.
     */
    public final boolean isSuspended;

    /**
     * Represent a purchased item.
     *
     * @param orderId           A unique order identifier for the transaction.
     * @param availablePurchaseIds           Ids of available product ids.
     * @param purchaseTime      The time the product was purchased, in milliseconds since the epoch (Jan 1, 1970).
     * @param isAutoRenewing    Indicates whether the subscription renews automatically.
     * @param isAcknowledged    Indicate whether the purchase has been acknowledged.
     * @param isSuspended       Indicates whether the subscription is suspended or not.
     */
    public PurchasedItem(String orderId, List availablePurchaseIds, long purchaseTime, boolean isAutoRenewing, boolean isAcknowledged, boolean isSuspended) {
        this.orderId = orderId;
        this.availablePurchaseIds = availablePurchaseIds;
        this.purchaseTime = purchaseTime;
        this.isAutoRenewing = isAutoRenewing;
        this.isAcknowledged = isAcknowledged;
        this.isSuspended = isSuspended;
    }

    /**
     * Builder for PurchasedItem; unset numbers and flags stay at zero and false.
     */
    public static class PurchasedItemBuilder {

        private String orderId;
        private List availablePurchaseIds;
        private long purchaseTime;
        private boolean isAutoRenewing, isAcknowledged, isSuspended;

        private PurchasedItemBuilder() {
        }

        /**
         * Seeds orderId with a fixed placeholder so a built item has a non-null order id unless
         * setOrderId replaces it.
         */
        public static PurchasedItem.PurchasedItemBuilder builder() {
            return new PurchasedItem.PurchasedItemBuilder().setOrderId("::original_order_id::");
        }

        public PurchasedItem build() {
            return new PurchasedItem(orderId, availablePurchaseIds, purchaseTime, isAutoRenewing, isAcknowledged, isSuspended);
        }


        public PurchasedItem.PurchasedItemBuilder setAcknowledged(boolean acknowledged) {
            isAcknowledged = acknowledged;
            return this;
        }

        public PurchasedItem.PurchasedItemBuilder setAutoRenewing(boolean autoRenewing) {
            isAutoRenewing = autoRenewing;
            return this;
        }

        public PurchasedItem.PurchasedItemBuilder setAvailablePurchaseIds(List availablePurchaseIds) {
            this.availablePurchaseIds = availablePurchaseIds;
            return this;
        }

        public PurchasedItem.PurchasedItemBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public PurchasedItem.PurchasedItemBuilder setSuspended(boolean suspended) {
            isSuspended = suspended;
            return this;
        }

        public PurchasedItem.PurchasedItemBuilder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }
    }

    /**
     * The list is compared with Lists.areEqual while hashCode uses the list's own hash, so both
     * must agree on what makes two lists equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PurchasedItem that = (PurchasedItem) o;
        return purchaseTime == that.purchaseTime &&
                isAutoRenewing == that.isAutoRenewing &&
                isAcknowledged == that.isAcknowledged &&
                isSuspended == that.isSuspended &&
                Objects.equals(orderId, that.orderId) &&
                Lists.areEqual(availablePurchaseIds, that.availablePurchaseIds);
    }

    /**
     * Hashes the same six fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(orderId, availablePurchaseIds, purchaseTime, isAutoRenewing, isAcknowledged, isSuspended);
    }

    @Override
    public String toString() {
        return "BrivizoPurchasedItem{" +
                "orderId='" + orderId + '\'' +
                ", availablePurchaseIds='" + availablePurchaseIds + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", isAutoRenewing=" + isAutoRenewing +
                ", isAcknowledged=" + isAcknowledged +
                ", isSuspended=" + isSuspended +
                '}';
    }
}
