/*
 * Maps layouts to the short names other code uses: the main activity layout, the rate-the-app
 * widget, the is-app-appreciated, contact-us and rate-the-app layouts, and the remove-ads reward
 * widget and dialog. Renaming a layout file means changing its entry here.
 */
package w2;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int MAIN = R.layout.activity_main;
    public static final int rateTheAppWidget = R.layout.widget_rate_the_app;
    public static final int isAppAppreciatedLayout = R.layout.layout_is_app_appreciated;
    public static final int contactUsLayout = R.layout.layout_contact_us;
    public static final int rateTheAppLayout = R.layout.layout_rate_the_app;
    public static final int removeAdsWidget = R.layout.widget_remove_ads_reward;
    public static final int removeAdsDialog = R.layout.dialog_remove_ads_reward;
}
