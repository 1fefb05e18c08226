package app.verify.presenter;

/**
 * Callbacks the verify presenter uses to update the result view; every one except hideLoading is
 * keyed by an extraction id.
 */
public interface ResultActions {

    void hideLoading();

    void showTicketError(String extractionId);

    void showTicketDetail(String extractionId);

    void showTicketChecked(String extractionId);

    void openResultDetail(String extractionId);

    void showExtractionError(String extractionId);

    void showExtractionLoading(String extractionId);
}
