package f4;

import c4.RateTheAppModel;

import e4.RateTheAppStorage;

/**
 * The rate card's flow: asked whether the app is liked, yes leads to the rate panel and no to the
 * feedback panel. Every way out (later, rating, asking for feedback or a close) is kept in the
 * storage, so the card stays hidden on the next starts too.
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
    public void start() {
        // Reads the stored answer each time, so an answer from an earlier session keeps the card
        // hidden.
        model.reset(storage.canShow());
    }

    /**
     * Neither answer to the first question is stored; only the ways out hide the card for good.
     */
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
        hideForGood();
    }

    public void onRateClicked() {
        events.trackRateTheApp();
        // The answer is stored before the store opens, so the card stays hidden even if the user
        // does not come back.
        hideForGood();
        view.openStore();
    }

    public void onRateClosed() {
        events.trackHiddenFromRateTheApp();
        hideForGood();
    }

    public void onFeedbackRequested() {
        events.trackContactUs();
        hideForGood();
        view.notifyRatingDone();
    }

    public void onContactClosed() {
        events.trackHiddenFromContactUs();
        hideForGood();
    }

    private void hideForGood() {
        // Storage is written before the view hides, so the next start reads canShow as false.
        storage.setDone();
        view.hide();
    }
}
