/*
 * Hosts three child panels: the appreciation question, a rate prompt and a contact-us prompt. It
 * connects them to a presenter. setUp inflates the widget, finds the panels and builds the
 * presenter and model from the application's RateTheAppDependencies; start() must then be called
 * to set the presenter going. Taps on a panel come back here through the three listener interfaces
 * and are forwarded to the presenter. The view and event methods it implements switch panels, hide
 * or show the widget, open the store and send tracking events. The question panel appears
 * instantly, while moving to either other panel fades it out and fades the new one in over 1200
 * ms.
 */
package it.ixmenex.libraries.android.rate_the_app.widget.mvp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import tracking.TrackerProvider;

import b4.RateTheAppDependencies;

import c4.RateTheAppModel;

import e4.RateTheAppStorage;

import f4.RateTheAppEvents;
import f4.RateTheAppPresenter;
import f4.RateTheAppView;

import w2.LayoutIds;
import w2.ViewIds;

public abstract class RateTheAppWidget extends FrameLayout implements RateTheAppView, RateTheAppEvents, IsAppAppreciatedLayout.IsAppAppreciatedListener, RateTheAppLayout.RateTheAppListener, ContactUsLayout.ContactUsListener{

    private RateTheAppPresenter presenter;
    private TrackerProvider.Tracker analytics;
    private IsAppAppreciatedLayout appreciatedLayout;
    private ContactUsLayout contactUsLayout;
    private RateTheAppLayout rateTheAppLayout;





    public RateTheAppWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void bindViews() {
        appreciatedLayout = findViewById(ViewIds.isAppAppreciatedLayout);
        contactUsLayout = findViewById(ViewIds.contactUsLayout);
        rateTheAppLayout = findViewById(ViewIds.rateTheAppLayout);
    }

    /**
     * Sets VISIBLE first so the fade can be seen; alpha rises from its current value to 1 over
     * 1200 ms, and withLayer draws the panel in a hardware layer while it runs.
     */
    private void showLayout(FrameLayout layout) {
        layout.setVisibility(VISIBLE);
        layout.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .withLayer()
                .setDuration(1200)
                .start();
    }




    private void setUp() {
        inflate(getContext(), LayoutIds.rateTheAppWidget, this);
        bindViews();
        // Throws ClassCastException unless the Application class implements
        // RateTheAppDependencies, which supplies both the tracker and the storage.
        RateTheAppDependencies dependencies = (RateTheAppDependencies) getContext().getApplicationContext();
        this.analytics = dependencies.getTracker();
        RateTheAppStorage storage = dependencies.getRateTheAppStorage();
        RateTheAppModel model = new RateTheAppModel(this, this);
        this.presenter = new RateTheAppPresenter(this, this, storage, model);
    }


    @Override
    public void onRateRequested() {
        this.presenter.onRateClicked();
    }

    @Override
    public void onNegativeFeedback() {
        this.presenter.onNegativeClicked();
    }

    @Override
    public void onPositiveFeedback() {
        this.presenter.onPositiveClicked();
    }

    /**
     * Each track method sends one fixed event name to the application's tracker.
     */
    @Override
    public void trackNotAppreciated() {
        this.analytics.track("rate_wdgt_no_appreciate");
    }

    @Override
    public void trackCannotShow() {
        this.analytics.track("rate_wdgt_can_not_show");
    }

    @Override
    public void showContactUs() {
        // Hiding the question panel first also disconnects its buttons, so no answer taps arrive
        // while the contact panel fades in.
        hideAppAppreciated();
        contactUsLayout.setListener(this);
        showLayout(contactUsLayout);
    }

    @Override
    public void showIsAppAppreciated() {
        // show only this
        appreciatedLayout.setVisibility(VISIBLE);
        // Alpha is reset here because fadeOutAppAppreciated leaves it at 0; without this the panel
        // would be VISIBLE yet fully transparent.
        appreciatedLayout.setAlpha(1);
        rateTheAppLayout.setVisibility(GONE);
        contactUsLayout.setVisibility(GONE);
        appreciatedLayout.setListener(this);
        // hideAppAppreciated removed the handlers when the panel was hidden before.
        appreciatedLayout.setClickListeners();
    }

    @Override
    public void onCloseRequested() {
        this.presenter.onRateClosed();
    }

    @Override
    public void showRateTheApp() {
        hideAppAppreciated();
        rateTheAppLayout.setListener(this);
        showLayout(rateTheAppLayout);
    }

    @Override
    public void trackContactUs() {
        this.analytics.track("rate_wdgt_cu");
    }

    @Override
    public void openStore() {
        final String appPackageName = getContext().getPackageName(); // getPackageName() from Context or Activity object
        try {
            // If no app handles the market scheme, startActivity throws ActivityNotFoundException
            // and the store's web page is opened instead; a failure of that second call is not
            // caught here.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onLaterFeedback() {
        this.presenter.onLaterClicked();
    }

    @Override
    public void trackHiddenFromRateTheApp() {
        this.analytics.track("rate_wdgt_hide_from_rta");
    }

    @Override
    public void onFeedbackRequested() {
        this.presenter.onFeedbackRequested();
    }

    @Override
    public void trackAppreciated() {
        this.analytics.track("rate_wdgt_appreciate");
    }

    @Override
    public void trackHiddenFromContactUs() {
        this.analytics.track("rate_wdgt_hide_from_cu");
    }

    @Override
    public void trackCanShow() {
        this.analytics.track("rate_wdgt_can_show");
    }

    @Override
    public void onContactClosed() {
        this.presenter.onContactClosed();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void trackRateTheApp() {
        this.analytics.track("rate_wdgt_rate_the_app");
    }

    @Override
    public void trackHiddenFromIsAppAppreciated() {
        this.analytics.track("rate_wdgt_hide_from_aia");
    }

    /**
     * Drops the listener of all three panels but keeps their click handlers, so taps are ignored
     * until restoreListeners.
     */
    public void clearListeners() {
        appreciatedLayout.clearListener();
        contactUsLayout.clearListener();
        rateTheAppLayout.clearListener();
    }

    /**
     * Reconnects only panels whose visibility is VISIBLE, so GONE panels stay disconnected. For
     * the question panel the click handlers are reinstalled too, since hideAppAppreciated removes
     * them.
     */
    public void restoreListeners() {
        if (appreciatedLayout.getVisibility() == VISIBLE) {
            appreciatedLayout.setListener(this);
            appreciatedLayout.setClickListeners();
        }
        if (contactUsLayout.getVisibility() == VISIBLE) {
            contactUsLayout.setListener(this);
        }
        if (rateTheAppLayout.getVisibility() == VISIBLE) {
            rateTheAppLayout.setListener(this);
        }
    }

    public void start() {
        this.presenter.start();
    }

    /**
     * Disconnects the buttons and the listener before fading, so the panel cannot report an answer
     * during its 1200 ms fade. It becomes GONE only when the animation ends.
     */
    protected void hideAppAppreciated() {
        appreciatedLayout.clearClickListeners();
        appreciatedLayout.clearListener();
        fadeOutAppAppreciated().start();
    }

    private ViewPropertyAnimator fadeOutAppAppreciated() {
        return appreciatedLayout
                .animate()
                .alpha(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(1200)
                .withLayer()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        appreciatedLayout.setVisibility(GONE);
                    }
                });
    }


}
