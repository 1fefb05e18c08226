package app.flow;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ads.ResultListener;
import app.predicate.CompositePredicate;

import it.ixmenex.libraries.android.contact_us.mvp.view.ContactUsHost;

import limits.Counter;

/**
 * Opens its screen from the activity when every condition holds, checked in list order; the
 * first one that fails stops the check, so later ones are not read. A host set before the
 * purchases have loaded (the billing state) waits for them and is checked once they arrive.
 */
public class InterstitialFlow implements Counter, ResultListener {

    private final CompositePredicate conditions;
    private final Class screen;
    /**
     * Weak, so a waiting activity destroyed before the purchases load can still be collected; in
     * that case nothing is shown.
     */
    private WeakReference<Activity> waitingHost = new WeakReference<>(null);
    private boolean loaded;

    public InterstitialFlow(List conditions, Class screen) {
        this.conditions = new CompositePredicate(conditions);
        this.screen = screen;
    }

    @Override
    public void showAd(Activity activity) {
        if (conditions.isSatisfied()) {
            activity.startActivity(new Intent(activity, screen));
        }
    }

    @Override
    public void setContactUsHost(ContactUsHost host) {
        if (loaded) {
            // The cast throws ClassCastException when the host is not an Activity.
            showAd((Activity) host);
        } else {
            // Replaces any earlier waiting host, so only the most recent one is shown.
            waitingHost = new WeakReference<>((Activity) host);
        }
    }

    @Override
    public void onResultsLoaded(List results) {
        loaded = true;
        Activity host = waitingHost.get();
        // Cleared so a host is shown at most once; loaded stays true, so later hosts are checked
        // at once.
        waitingHost.clear();
        if (host != null) {
            showAd(host);
        }
    }
}
