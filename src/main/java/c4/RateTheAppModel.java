package c4;

import f4.RateTheAppEvents;
import f4.RateTheAppView;

/**
 * Puts the card in its first state: the first panel shown when the card may show, the card hidden
 * otherwise; either way tracked.
 */
public class RateTheAppModel {
    private final RateTheAppView view;
    private final RateTheAppEvents events;

    public RateTheAppModel(RateTheAppView view, RateTheAppEvents events) {
        this.view = view;
        this.events = events;
    }

    /**
     * Tracking happens first in both branches, before the view changes.
     */
    public void reset(boolean canShow) {
        if (canShow) {
            events.trackCanShow();
            view.show();
            // A visible card opens on the is-the-app-appreciated panel.
            view.showIsAppAppreciated();
        } else {
            events.trackCannotShow();
            view.hide();
        }
    }
}
