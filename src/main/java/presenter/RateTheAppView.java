package presenter;

/**
 * The rate screen: one dialog at a time, then the store, the contact screen or nothing.
 */
public interface RateTheAppView {
    void showIsAppAppreciated();

    void showRateTheApp();

    void showContactUs();

    void openStore();

    void hide();

    /**
     * Signals that the user went on to give feedback, as opposed to hide.
     */
    void onRatingDone();
}
