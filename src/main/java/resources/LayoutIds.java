/*
 * Aliases R.layout ids, sometimes under names that differ from the resource's; read the right-hand
 * side to find the layout file.
 */
package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_interstitial = R.layout.activity_interstitial;
    public static final int banner_ad_view = R.layout.banner_ad_view;
    /**
     * Aliases the layout widget_remove_ads_subscription.
     */
    public static final int FR_LAYOUT_REMOVE_ADS_WIDGET = R.layout.widget_remove_ads_subscription;
    /**
     * Aliases the layout dialog_remove_ads.
     */
    public static final int FR_LAYOUT_REMOVE_ADS_DIALOG = R.layout.dialog_remove_ads;
    public static final int activity_scanner = R.layout.activity_scanner;
    public static final int progressDialog = R.layout.progress_dialog;
    /**
     * Aliases the layout activity_rate_the_app.
     */
    public static final int rateTheAppActivity = R.layout.activity_rate_the_app;
}
