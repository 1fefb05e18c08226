/*
 * Contract for turning a period string into a SubscriptionPeriod, with unchecked ParseException
 * for unparseable input.
 */
package it.ixmenex.libraries.android.billing.available_purchases;

import app.billing2.ProductDetails;

public interface TimeRangeAdapter {
    ProductDetails.SubscriptionPeriod parse(String pattern);

    class ParseException extends RuntimeException {
    }
}
