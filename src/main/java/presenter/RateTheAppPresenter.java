package presenter;

/**
 * The rate screen's flow: asked whether the app is liked, yes leads to rating in the store and no
 * to asking for feedback; later or a close ends the screen. Each answer is tracked.
 */
public class RateTheAppPresenter {
    private final RateTheAppView view;
    private final RateTheAppTracking tracking;

    public RateTheAppPresenter(RateTheAppView view, RateTheAppTracking tracking) {
        this.view = view;
        this.tracking = tracking;
    }

    /**
     * Each start shows the appreciation question first.
     */
    public void onStart() {
        view.showIsAppAppreciated();
    }

    public void onPositiveFeedback() {
        tracking.trackAppreciation();
        view.showRateTheApp();
    }

    public void onNegativeFeedback() {
        tracking.trackNoAppreciation();
        view.showContactUs();
    }

    /**
     * Later, close and contact-closed all end with hide. They are tracked as separate events, by
     * the dialog that was left.
     */
    public void onLaterFeedback() {
        tracking.trackHideFromIsAppAppreciated();
        view.hide();
    }

    public void onRateRequested() {
        tracking.trackRateTheApp();
        view.openStore();
    }

    public void onCloseRequested() {
        tracking.trackHideFromRateTheApp();
        view.hide();
    }

    /**
     * Asking for feedback ends the flow through onRatingDone rather than hide, so the host can
     * take over.
     */
    public void onFeedbackRequested() {
        tracking.trackContactUs();
        view.onRatingDone();
    }

    public void onContactClosed() {
        tracking.trackHideFromContactUs();
        view.hide();
    }
}
