/*
 * Re-exports R.id view ids under identical names. A package elsewhere also declares a ViewIds
 * class, so the import decides which one a caller gets.
 */
package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ViewIds {
    /**
     * Private constructor: the class only holds constants and cannot be created from outside.
     */
    private ViewIds() {
    }

    /**
     * Fields are kept in alphabetical order. Each right-hand side must name an id declared in some
     * layout or the build fails.
     */
    public static final int available_reward_container = R.id.available_reward_container;
    public static final int banner_ad = R.id.banner_ad;
    /**
     * Holds the same value as resources.ViewIds.FR_ID_CLOSE_BUTTON, since both alias
     * R.id.close_button. An id can appear in several layouts, and findViewById returns the first
     * matching view in the searched hierarchy.
     */
    public static final int close_button = R.id.close_button;
    public static final int contact_option_container = R.id.contact_option_container;
    public static final int contact_option_text = R.id.contact_option_text;
    public static final int contact_option_title = R.id.contact_option_title;
    public static final int contact_us_list = R.id.contact_us_list;
    public static final int interstitial_content = R.id.interstitial_content;
    public static final int offer_text = R.id.offer_text;
    public static final int products_container = R.id.products_container;
    public static final int products_list = R.id.products_list;
    public static final int reward_action_button = R.id.reward_action_button;
    public static final int reward_details_scroll = R.id.reward_details_scroll;
    public static final int reward_end_date = R.id.reward_end_date;
    public static final int reward_label = R.id.reward_label;
    public static final int reward_start_date = R.id.reward_start_date;
    /**
     * Holds the same value as resources.ViewIds.FR_ID_SUBSCRIBE_BUTTON, since both alias
     * R.id.subscribe_button.
     */
    public static final int subscribe_button = R.id.subscribe_button;
    public static final int subscription_action = R.id.subscription_action;
    public static final int subscription_auto_renew = R.id.subscription_auto_renew;
    public static final int subscription_details_scroll = R.id.subscription_details_scroll;
    public static final int subscription_expiry_date = R.id.subscription_expiry_date;
    public static final int subscription_manage = R.id.subscription_manage;
    public static final int subscription_order_id = R.id.subscription_order_id;
    public static final int subscription_period = R.id.subscription_period;
    public static final int subscription_purchase_date = R.id.subscription_purchase_date;
    public static final int subscription_status = R.id.subscription_status;
    public static final int subscription_title = R.id.subscription_title;
    public static final int subscription_trial_period = R.id.subscription_trial_period;
    public static final int upgrade_button = R.id.upgrade_button;
}
