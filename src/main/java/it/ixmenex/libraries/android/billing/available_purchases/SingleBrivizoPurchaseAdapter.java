/*
 * Converts one SkuDetails into a ProductDetails. adapt first rejects a null object and any empty
 * text field. convertDetails then parses both period strings through the injected TimeRangeAdapter
 * and copies the remaining fields into the builder. Validation failures and period-parse failures
 * both surface as AdapterException, which AvailablePurchaseListAdapter catches in order to skip
 * the item.
 */
package it.ixmenex.libraries.android.billing.available_purchases;

import com.android.billingclient.api.SkuDetails;

import app.billing2.ProductDetails;

public class SingleBrivizoPurchaseAdapter {
    private final TimeRangeAdapter timeRangeAdapter;

    public SingleBrivizoPurchaseAdapter(TimeRangeAdapter timeRangeAdapter) {
        this.timeRangeAdapter = timeRangeAdapter;
    }

    private ProductDetails convertDetails(SkuDetails skuDetails) {
        try {
            // A ParseException thrown from either period parse is rewrapped as AdapterException
            // with the parse error as its cause.
            return buildPurchase(skuDetails);

        } catch (TimeRangeAdapter.ParseException e) {
            throw new AdapterException(e);
        }
    }

    private ProductDetails buildPurchase(SkuDetails skuDetails) {
        // Both periods must be known strings. With ISO8601PeriodAdapter, a trial period such as
        // "P2W" throws here even when the subscription period is valid, and the whole product is
        // rejected.
        ProductDetails.SubscriptionPeriod subscriptionPeriod = timeRangeAdapter.parse(skuDetails.getSubscriptionPeriod());
        ProductDetails.SubscriptionPeriod freeTrialPeriod = timeRangeAdapter.parse(skuDetails.getFreeTrialPeriod());

        return ProductDetails.ProductDetailsBuilder.builder().setProductId(skuDetails.getSku()).setPrice(skuDetails.getPrice())
                .setCurrencyCode(skuDetails.getPriceCurrencyCode()).setTitle(skuDetails.getTitle())
                .setDescription(skuDetails.getDescription()).setSubscriptionPeriod(subscriptionPeriod)
                .setFreeTrialPeriod(freeTrialPeriod).build();
    }

    private void requireText(String field) {
        // Only the empty string is rejected; whitespace-only text passes.
        if (field.isEmpty())
            throw new AdapterException();
    }

    private void requireDetails(SkuDetails details) {
        if (details == null)
            throw new AdapterException();
    }

    public ProductDetails adapt(SkuDetails gDetails) {
        requireDetails(gDetails);

        // The checks run in this order and stop at the first empty field. An AdapterException
        // raised here carries neither a cause nor a message.
        requireText(gDetails.getSku());
        requireText(gDetails.getPrice());
        requireText(gDetails.getPriceCurrencyCode());
        requireText(gDetails.getTitle());
        requireText(gDetails.getDescription());
        requireText(gDetails.getSubscriptionPeriod());
        requireText(gDetails.getFreeTrialPeriod());

        return convertDetails(gDetails);
    }

    public static class AdapterException extends RuntimeException {
        public AdapterException(TimeRangeAdapter.ParseException e) {
            super(e);
        }

        public AdapterException() {
        }
    }
}
