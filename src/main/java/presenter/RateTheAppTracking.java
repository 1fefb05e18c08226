/*
 * RateTheAppPresenter calls exactly one of these per answer or close, always before it updates its
 * view.
 */
package presenter;

public interface RateTheAppTracking {
    void trackAppreciation();

    void trackNoAppreciation();

    void trackHideFromIsAppAppreciated();

    void trackRateTheApp();

    void trackHideFromRateTheApp();

    void trackContactUs();

    void trackHideFromContactUs();
}
