package f4;

/**
 * The rate card with its three panels.
 */
public interface RateTheAppView {
    void show();

    void hide();

    /**
     * One of the card's three panels; showRateTheApp and showContactUs are the other two.
     */
    void showIsAppAppreciated();

    void showRateTheApp();

    void showContactUs();

    void openStore();

    void notifyRatingDone();
}
