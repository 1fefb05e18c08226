/*
 * Hosts a rate-the-app flow and serves as both view and tracking sink for a RateTheAppPresenter.
 * Taps in the three dialogs come back here through their listener interfaces and are handed to the
 * presenter. The presenter answers by calling back here to add a dialog, log an analytics event,
 * open the store page or finish. The tracker and presenter are set in onCreate, and the presenter
 * is first started from onStart.
 */
package app.ratetheapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.ContactUsLayout;
import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.IsAppAppreciatedLayout;
import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.RateTheAppLayout;

import presenter.RateTheAppPresenter;
import presenter.RateTheAppTracking;
import presenter.RateTheAppView;

import resources.LayoutIds;

import tracking.TrackerProvider;

public abstract class RateTheAppActivity extends AppCompatActivity implements RateTheAppView, RateTheAppTracking, IsAppAppreciatedLayout.IsAppAppreciatedListener, ContactUsLayout.ContactUsListener, RateTheAppLayout.RateTheAppListener {

    /**
     * The Tracker to use to track analytics.
     */
    private TrackerProvider.Tracker analytics;

    /**
     * The presenter that handle the business logic.
     */
    private RateTheAppPresenter presenter;

    @Override
    public void onRateRequested() {
        this.presenter.onRateRequested();
    }

    @Override
    public void onNegativeFeedback() {
        this.presenter.onNegativeFeedback();
    }

    @Override
    public void onPositiveFeedback() {
        this.presenter.onPositiveFeedback();
    }

    @Override
    public void trackNoAppreciation() {
        this.analytics.trackEvent("rate_actvt_no_appreciate");
    }

    @Override
    public void showContactUs() {
        // Container id 0 adds the dialog fragment without placing it in any view; the dialog shows
        // in its own window, and attaching it makes this activity its listener.
        getSupportFragmentManager().beginTransaction().add(0, new ContactUsDialog()).commit();
    }

    @Override
    public void showIsAppAppreciated() {
        // Same pattern as showContactUs: the new dialog is added without a container and finds
        // this activity as its listener on attach.
        getSupportFragmentManager().beginTransaction().add(0, new AppAppreciatedDialog()).commit();
    }

    @Override
    public void onCloseRequested() {
        this.presenter.onCloseRequested();
    }

    @Override
    public void showRateTheApp() {
        // The presenter decides when this first dialog appears, normally from the call made in
        // onStart.
        getSupportFragmentManager().beginTransaction().add(0, new RateTheAppDialog()).commit();
    }

    @Override
    public void trackContactUs() {
        this.analytics.trackEvent("rate_actvt_contact_us");
    }

    @Override
    public void openStore() {
        String packageName = getPackageName();

        try {
            // The market scheme opens a store app at this app's own listing, found by package
            // name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException anfe) {
            // No store app installed: fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }

        // Runs after either branch, so the flow ends once the store page has been requested.
        finish();
    }

    @Override
    public void hide() {
        // Ending the activity also removes whichever dialog is still attached to it.
        finish();
    }

    @Override
    public void onLaterFeedback() {
        this.presenter.onLaterFeedback();
    }

    @Override
    public void trackHideFromRateTheApp() {
        this.analytics.trackEvent("rate_actvt_hide_from_rta");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.rateTheAppActivity);

        // Requires the application class to be a TrackerProvider; any other type makes this
        // cast throw.
        this.analytics = ((TrackerProvider) getApplication()).getTracker();
        // The activity implements both RateTheAppView and RateTheAppTracking and is passed for
        // both constructor arguments.
        this.presenter = new RateTheAppPresenter(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only the first start shows the first dialog: on a later start, or after a rotation, the
        // dialog shown before is still there (or restored).
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            this.presenter.onStart();
        }
    }

    @Override
    public void onFeedbackRequested() {
        this.presenter.onFeedbackRequested();
    }

    @Override
    public void trackAppreciation() {
        this.analytics.trackEvent("rate_actvt_appreciate");
    }

    @Override
    public void trackHideFromContactUs() {
        this.analytics.trackEvent("rate_actvt_hide_from_cu");
    }

    @Override
    public void onContactClosed() {
        this.presenter.onContactClosed();
    }

    @Override
    public void trackRateTheApp() {
        this.analytics.trackEvent("rate_actvt_rate_the_app");
    }

    @Override
    public void trackHideFromIsAppAppreciated() {
        this.analytics.trackEvent("rate_actvt_hide_from_aip");
    }

}
