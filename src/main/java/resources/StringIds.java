/*
 * Aliases R.string ids; some field names differ from their resource names.
 */
package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StringIds {
    private StringIds() {
    }

    /**
     * Aliases the string subscription_price.
     */
    public static final int FR_STR_subscription_price = R.string.subscription_price;
    public static final int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
    public static final int title = R.string.title;
    public static final int ok = R.string.ok;
    public static final int cancel = R.string.cancel;
    /**
     * Holds the same id as ok, so both show the same string.
     */
    public static final int closeText = R.string.ok;
}
