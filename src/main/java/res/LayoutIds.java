/*
 * Re-exports R.layout ids under identical names, so callers refer to layouts through this holder.
 * Each field equals the R.layout entry it names.
 */
package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class LayoutIds {
    /**
     * Private constructor: the class only holds constants and cannot be created from outside.
     */
    private LayoutIds() {
    }

    /**
     * Fields are kept in alphabetical order. Each right-hand side must name an existing layout or
     * the build fails.
     */
    public static final int activity_remove_ads_interstitial = R.layout.activity_remove_ads_interstitial;
    public static final int activity_service_bound = R.layout.activity_service_bound;
    public static final int fragment_contact_us = R.layout.fragment_contact_us;
    public static final int fragment_remove_ads = R.layout.fragment_remove_ads;
    public static final int item_contact_header = R.layout.item_contact_header;
    public static final int item_contact_option = R.layout.item_contact_option;
    public static final int item_subscription_footer = R.layout.item_subscription_footer;
    public static final int item_subscription_header = R.layout.item_subscription_header;
    public static final int item_subscription_product = R.layout.item_subscription_product;
}
