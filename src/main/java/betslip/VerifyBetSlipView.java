package betslip;

import cardresult.CardResult;

/**
 * The verify-bet-slip screen as its presenter drives it.
 */
public interface VerifyBetSlipView {
    void showInitialMessage();

    void openScanner();

    void showLoading();

    void hideLoading();

    /**
     * Called on each scan, before the loading indicator shows.
     */
    void performViewFeedback();

    /** Shows the slip with its totals and no warning. */
    void showCardResult(CardResult cardResult);

    /**
     * Called after showCardResult for the outcomes whose totals must not show.
     */
    void hideTotalAmounts();

    void showDataNotAvailable();

    void showExpiredPaymentTerms();

    void showExtractionInTheFuture();

    void showMessage(String message);
}
