/*
 * Holds one product's listing data as an immutable value: id, price and currency as strings,
 * title, description, and the subscription and free-trial periods. Instances come from the public
 * constructor or from the fluent builder, which starts with a placeholder id and price. equals and
 * hashCode cover all seven fields, treat nulls as ordinary values, and compare the two period
 * enums by identity. PurchaseWithDetail reads the two period fields to compute an expiry date.
 */
package app.billing2;

public class ProductDetails {

    /**
     * THREE_DAYS is declared after ONE_YEAR, so ordinal order is not duration order. Any sorting
     * or comparison by ordinal puts the three-day period last.
     */
    public enum SubscriptionPeriod {
        ONE_WEEK,
        ONE_MONTH,
        THREE_MONTHS,
        SIX_MONTHS,
        ONE_YEAR, THREE_DAYS;
    }

    /**
     * Unique product id.
     */
    public final String productId;
    /**
     * Payment price for the purchase.
     */
    public final String price;
    /**
     * Currency code for price.
     */
    public final String currencyCode;
    /**
     * Title of this product.
     */
    public final String title;
    /**
     * Description of this product.
     */
    public final String description;
    /**
     * The frequency interval for subscription recurring charges if any.
     */
    public final SubscriptionPeriod subscriptionPeriod;
    /**
     * The free trial period for subscription
     */
    public final SubscriptionPeriod freeTrialPeriod;


    /**
     * Stores every argument as given, with no checks. Any field may be null, and equals, hashCode
     * and toString all accept that.
     */
    public ProductDetails(String productId, String price, String currencyCode, String title, String description, SubscriptionPeriod subscriptionPeriod, SubscriptionPeriod freeTrialPeriod) {
        this.productId = productId;
        this.price = price;
        this.currencyCode = currencyCode;
        this.title = title;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    /**
     * Collects field values in mutable fields and hands them to the constructor in build. The
     * private constructor means the static builder() is the only way to get one.
     */
    public static class ProductDetailsBuilder {

        private String productId, price, currencyCode, title, description;
        private ProductDetails.SubscriptionPeriod subscriptionPeriod, freeTrialPeriod;

        private ProductDetailsBuilder() {
        }

        /**
         * Presets productId to "id" and price to "0", so a bare builder().build() gives those
         * values instead of null. The other five fields stay null.
         */
        public static ProductDetails.ProductDetailsBuilder builder() {
            return new ProductDetails.ProductDetailsBuilder()
                    .setProductId("id")
                    .setPrice("0");
        }

        /**
         * Each call makes a new instance from the current values, and the builder stays usable.
         * Calling a setter and then build again gives a second object, and the first one is
         * unchanged.
         */
        public ProductDetails build() {
           return new ProductDetails(productId, price, currencyCode, title, description, subscriptionPeriod, freeTrialPeriod);
        }

        public ProductDetails.ProductDetailsBuilder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setFreeTrialPeriod(ProductDetails.SubscriptionPeriod freeTrialPeriod) {
            this.freeTrialPeriod = freeTrialPeriod;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setSubscriptionPeriod(ProductDetails.SubscriptionPeriod subscriptionPeriod) {
            this.subscriptionPeriod = subscriptionPeriod;
            return this;
        }

        public ProductDetails.ProductDetailsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches on the exact runtime class, so an instance of a subclass never equals a plain
        // ProductDetails, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ProductDetails that = (ProductDetails) o;

        if (productId != null ? !productId.equals(that.productId) : that.productId != null)
            return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (currencyCode != null ? !currencyCode.equals(that.currencyCode) : that.currencyCode != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        // Enum constants are singletons, so == is enough here, and two null periods count as
        // equal.
        if (subscriptionPeriod != that.subscriptionPeriod) return false;
        return freeTrialPeriod == that.freeTrialPeriod;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields in the same order as equals with the usual multiply-by-31
        // scheme. A null field adds 0, so an instance with all seven fields null hashes to 0.
        int result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (subscriptionPeriod != null ? subscriptionPeriod.hashCode() : 0);
        result = 31 * result + (freeTrialPeriod != null ? freeTrialPeriod.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the periods print as bare enum names. A
        // null field prints as null.
        return "BrivizoPurchase{" +
                "id='" + productId + '\'' +
                ", price='" + price + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", subscriptionPeriod=" + subscriptionPeriod +
                ", freeTrialPeriod=" + freeTrialPeriod +
                '}';
    }
}
