package f4;

import c4.RateTheAppModel;

import e4.RateTheAppStorage;

/**
 * The rate card's flow: asked whether the app is liked, yes leads to the rate panel and no to the
 * feedback panel; later or a close hides the card until the next start, while rating or asking
 * for feedback hides it for good.
 */
public class RateTheAppPresenter {
    private final RateTheAppView view;
    private final RateTheAppEvents events;
    private final RateTheAppStorage storage;
    private final RateTheAppModel model;

    public RateTheAppPresenter(RateTheAppView view, RateTheAppEvents events, RateTheAppStorage storage,
                               RateTheAppModel model) {
        this.view = view;
        this.events = events;
        this.storage = storage;
        this.model = model;
    }

    /**
     * Called on each start of the host screen: it stops a flow left half way and puts the card
     * back in its first state.
     */
    public void stop() {
        model.reset(storage.canShow());
    }

    public void onPositiveClicked() {
        events.trackAppreciated();
        view.showRateTheApp();
    }

    public void onNegativeClicked() {
        events.trackNotAppreciated();
        view.showContactUs();
    }

    public void onLaterClicked() {
        events.trackHiddenFromIsAppAppreciated();
        view.hide();
    }

    public void onRateClicked() {
        events.trackRateTheApp();
        storage.setDone();
        view.hide();
        view.openStore();
    }

    public void onRateClosed() {
        events.trackHiddenFromRateTheApp();
        view.hide();
    }

    public void onFeedbackRequested() {
        events.trackContactUs();
        storage.setDone();
        view.hide();
        view.notifyRatingDone();
    }

    public void onContactClosed() {
        events.trackHiddenFromContactUs();
        view.hide();
    }
}
