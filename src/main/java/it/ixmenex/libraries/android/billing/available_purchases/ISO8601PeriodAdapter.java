/*
 * Maps ISO 8601 duration strings to SubscriptionPeriod values through a fixed table filled once
 * when the class loads. Only the six exact strings listed are accepted. Any other string, even an
 * equivalent one such as "P12M" or "P7D", makes parse throw ParseException.
 */
package it.ixmenex.libraries.android.billing.available_purchases;

import java.util.HashMap;
import java.util.Map;

import app.billing2.ProductDetails;

public class ISO8601PeriodAdapter implements TimeRangeAdapter {
    private static final Map<String, ProductDetails.SubscriptionPeriod> periods = new HashMap<>();

    static {
        periods.put("P3D", ProductDetails.SubscriptionPeriod.THREE_DAYS);
        periods.put("P1W", ProductDetails.SubscriptionPeriod.ONE_WEEK);
        periods.put("P1M", ProductDetails.SubscriptionPeriod.ONE_MONTH);
        periods.put("P3M", ProductDetails.SubscriptionPeriod.THREE_MONTHS);
        periods.put("P6M", ProductDetails.SubscriptionPeriod.SIX_MONTHS);
        periods.put("P1Y", ProductDetails.SubscriptionPeriod.ONE_YEAR);
    }

    /**
     * HashMap.containsKey(null) is false, so a null input also ends in ParseException here rather
     * than reaching the lookup.
     */
    private void requireKnownPeriod(String input) {
        if (!periods.containsKey(input))
            throw new ParseException();
    }

    @Override
    public ProductDetails.SubscriptionPeriod parse(String input) {
        requireKnownPeriod(input);
        return periods.get(input);
    }
}
