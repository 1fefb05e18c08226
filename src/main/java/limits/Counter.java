package limits;

import android.app.Activity;

import it.ixmenex.libraries.android.contact_us.mvp.view.ContactUsHost;

/**
 * Counts the uses of a screen and opens an ad screen from it when a use reaches its limit and the
 * ad conditions hold.
 */
public interface Counter {

    void showAd(Activity activity);

    /** Another name of showAd. */
    default void attach(Activity activity) {
        showAd(activity);
    }

    /** The main screen, an activity, counts as one use. */
    default void setContactUsHost(ContactUsHost host) {
        // The host must be an Activity; any other implementation fails here with
        // ClassCastException.
        showAd((Activity) host);
    }
}
