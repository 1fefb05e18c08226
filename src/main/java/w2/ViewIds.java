/*
 * Maps view ids from the generated R class to the short names other code uses. These cover the
 * main screen's toolbar, drawer, navigation view and navigation host; the three panels with their
 * buttons and message text; and the ads container and remove-ads dialog buttons.
 */
package w2;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int TOOLBAR = R.id.toolbar;
    public static final int DRAWER_LAYOUT = R.id.drawer_layout;
    public static final int NAVIGATION_VIEW = R.id.navigation_view;
    public static final int NAV_HOST_FRAGMENT = R.id.nav_host_fragment;
    /**
     * These three panel names match constants in LayoutIds, but here they are view ids inside a
     * layout. The same-named constants of the two classes are different resources and can't stand
     * in for each other.
     */
    public static final int isAppAppreciatedLayout = R.id.is_app_appreciated_panel;
    public static final int contactUsLayout = R.id.contact_us_panel;
    public static final int rateTheAppLayout = R.id.rate_the_app_panel;
    public static final int primaryButton = R.id.primaryButton;
    public static final int noButton = R.id.noButton;
    public static final int laterButton = R.id.laterButton;
    public static final int messageText = R.id.messageText;
    public static final int feedbackButton = R.id.feedbackButton;
    public static final int closeButton = R.id.closeButton;
    public static final int adsContainer = R.id.ads_container;
    public static final int dialogCloseButton = R.id.dialog_close_button;
    public static final int dialogSubscribeButton = R.id.dialog_subscribe_button;
}
