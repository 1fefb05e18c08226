/*
 * Analytics hooks for the rate card, one per outcome; RateTheAppPresenter calls the click and
 * close hooks before it changes storage or the view.
 */
package f4;

/**
 * The rate card's analytics events.
 */
public interface RateTheAppEvents {
    void trackCanShow();

    void trackCannotShow();

    void trackAppreciated();

    void trackNotAppreciated();

    void trackHiddenFromIsAppAppreciated();

    void trackRateTheApp();

    void trackHiddenFromRateTheApp();

    void trackContactUs();

    void trackHiddenFromContactUs();
}
