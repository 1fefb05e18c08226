/*
 * Re-exports R.string ids under identical names. Each field holds the same int as the R.string
 * entry it aliases, so callers can use either interchangeably.
 */
package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StringIds {
    /**
     * Private constructor: the class only holds constants and cannot be created from outside.
     */
    private StringIds() {
    }

    /**
     * Fields are kept in alphabetical order of name, which here matches resource name. Each
     * right-hand side must name an existing string resource or the build fails. Renaming a field
     * does not rename the resource behind it.
     */
    public static final int contact_email = R.string.contact_email;
    public static final int contact_email_chooser_title = R.string.contact_email_chooser_title;
    public static final int contact_email_subject = R.string.contact_email_subject;
    public static final int contact_facebook = R.string.contact_facebook;
    public static final int contact_telegram = R.string.contact_telegram;
    /**
     * Resource ids can change between builds, so store or compare these values only within one
     * running build, never in saved data.
     */
    public static final int interstitial_dialog_message = R.string.interstitial_dialog_message;
    public static final int interstitial_dialog_ok = R.string.interstitial_dialog_ok;
    public static final int interstitial_dialog_title = R.string.interstitial_dialog_title;
    public static final int interstitial_offer_format = R.string.interstitial_offer_format;
    public static final int product_period_format = R.string.product_period_format;
    public static final int product_trial_format = R.string.product_trial_format;
    public static final int reward_label_text = R.string.reward_label_text;
    public static final int service_name = R.string.service_name;
    public static final int status_active = R.string.status_active;
    public static final int status_not_acknowledged = R.string.status_not_acknowledged;
    public static final int status_suspended = R.string.status_suspended;
    public static final int subscription_action_cancel = R.string.subscription_action_cancel;
    public static final int subscription_action_not_renewing = R.string.subscription_action_not_renewing;
    public static final int subscription_manage_info = R.string.subscription_manage_info;
    public static final int subscription_manage_link = R.string.subscription_manage_link;
    public static final int subscription_status_format = R.string.subscription_status_format;
    public static final int subscription_title_format = R.string.subscription_title_format;
}
