/*
 * Pairs one purchase record with a list of product details and exposes them as one flat view.
 * Order id, purchase time and status flags come from the purchase. Product id and both periods
 * come from the first element of the detail list. getExpiryDate starts from the purchase time,
 * adds months looked up for the subscription period, then adds days looked up for the free-trial
 * period. Both lookup tables are filled once in the static initializer and only read afterwards.
 */
package app.billing2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import app.util.Lists;

public class PurchaseWithDetail {

    /**
     * THREE_DAYS and ONE_WEEK map to 0 months, so their length comes only from the days table.
     */
    private final static Map monthsByPeriod = new HashMap<>();
    /**
     * Only THREE_DAYS and ONE_WEEK have entries. Every other period, and null, misses the table
     * and counts as 0 days.
     */
    private final static Map daysByPeriod = new HashMap<>();

    static {
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.THREE_DAYS, 0);
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.ONE_WEEK, 0);
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.ONE_MONTH, 1);
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.THREE_MONTHS, 3);
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.SIX_MONTHS, 6);
        monthsByPeriod.put(ProductDetails.SubscriptionPeriod.ONE_YEAR, 12);

        daysByPeriod.put(ProductDetails.SubscriptionPeriod.THREE_DAYS, 3);
        daysByPeriod.put(ProductDetails.SubscriptionPeriod.ONE_WEEK, 7);
    }

    private final PurchasedItem purchasedItem;
    private final List purchaseDetails;

    public PurchaseWithDetail(PurchasedItem purchasedItem, List purchaseDetails) {
        this.purchasedItem = purchasedItem;
        this.purchaseDetails = purchaseDetails;
    }

    /**
     * Looks up the free-trial period, not the subscription period. A ONE_WEEK trial adds 7 days,
     * while a ONE_MONTH trial is not in the table and adds 0.
     */
    private Integer getDaysToAdd() {
        Integer r = (Integer) daysByPeriod.get(getFreeTrialPeriod());
        if (r == null) return 0;
        else return r;
    }

    /**
     * A null period or one without an entry gives 0 months, so the expiry date then equals the
     * purchase date plus any trial days.
     */
    private Integer getMonthsToAdd() {
        Integer r = (Integer) monthsByPeriod.get(getSubscriptionPeriod());
        if (r == null) return 0;
        else return r;
    }

    /**
     * Re-read on every getter call. An empty list makes Optional.get throw NoSuchElementException,
     * and a null first element makes findFirst throw NullPointerException. Any extra elements
     * after the first are ignored.
     */
    private ProductDetails getFirstDetail() {
        return (ProductDetails) purchaseDetails.stream().findFirst().get();
    }

    /**
     * Uses the default time zone, and the order of steps matters. For a purchase on 25 Jan with
     * ONE_MONTH and a ONE_WEEK trial, months first gives 25 Feb and then 4 Mar. Days first would
     * give 1 Feb and then 1 Mar.
     */
    public DateTime getExpiryDate() {
        DateTime d = new DateTime(getPurchaseTime());
        d = d.plusMonths(getMonthsToAdd());
        d = d.plusDays(getDaysToAdd());
        return d;
    }

    public ProductDetails.SubscriptionPeriod getFreeTrialPeriod() {
        return getFirstDetail().freeTrialPeriod;
    }

    public String getOrderId() {
        return purchasedItem.orderId;
    }

    public long getPurchaseTime() {
        return purchasedItem.purchaseTime;
    }

    public String getProductId() {
        return getFirstDetail().productId;
    }

    public ProductDetails.SubscriptionPeriod getSubscriptionPeriod() {
        return getFirstDetail().subscriptionPeriod;
    }

    public boolean isAcknowledged() {
        return purchasedItem.isAcknowledged;
    }

    public boolean isAutoRenewing() {
        return purchasedItem.isAutoRenewing;
    }

    /**
     * Depends only on the suspended flag and never on getExpiryDate, so a purchase past its expiry
     * still reports active unless it is suspended.
     */
    public boolean isActive() {
        return !isSuspended();
    }

    public boolean isSuspended() {
        return purchasedItem.isSuspended;
    }

    /**
     * Sets no defaults, so build() without both setters yields null fields. Every getter then
     * dereferences null.
     */
    public static class PurchaseWithDetailBuilder {

        private PurchasedItem purchasedItem;
        private List purchaseDetails;

        PurchaseWithDetailBuilder() {
        }

        public static PurchaseWithDetail.PurchaseWithDetailBuilder builder() {
            return new PurchaseWithDetail.PurchaseWithDetailBuilder();
        }

        public PurchaseWithDetail build() {
            return new PurchaseWithDetail(purchasedItem, purchaseDetails);
        }

        public PurchaseWithDetail.PurchaseWithDetailBuilder setPurchaseDetails(List purchaseDetails) {
            this.purchaseDetails = purchaseDetails;
            return this;
        }

        public PurchaseWithDetail.PurchaseWithDetailBuilder setPurchasedItem(PurchasedItem purchasedItem) {
            this.purchasedItem = purchasedItem;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseWithDetail that = (PurchaseWithDetail) o;

        if (purchasedItem != null ? !purchasedItem.equals(that.purchasedItem) : that.purchasedItem != null)
            return false;
        // Delegates the detail-list comparison to Lists.areEqual.
        return Lists.areEqual(purchaseDetails, that.purchaseDetails);
    }

    @Override
    public int hashCode() {
        int result = purchasedItem != null ? purchasedItem.hashCode() : 0;
        result = 31 * result + (purchaseDetails != null ? purchaseDetails.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrivizoPurchasedItemWithDetail{" +
                "purchasedItem=" + purchasedItem +
                ", purchaseDetails=" + purchaseDetails +
                '}';
    }
}
