package betslip;

import app.loader.BackgroundLoader;
import app.loading.LoadCallback;

import cardresult.CardResult;
import cardresult.OutcomeCode;

import it.brivizo.domain.models.ScannedCode;

import usecase.CardResultUseCase;

/**
 * Verifies a scanned bet slip: the use case runs on the app's executor and its result comes back on the main
 * thread, where the slip is shown with the warning its outcome calls for; a failure shows the use case's message.
 */
public class VerifyBetSlipPresenter {
    private final VerifyBetSlipView view;
    private final BackgroundLoader loader;

    public VerifyBetSlipPresenter(VerifyBetSlipView view, CardResultUseCase.Dependencies dependencies) {
        this.view = view;
        // Only the loader is kept from the dependencies.
        this.loader = dependencies.loader;
    }

    public void load() {
        view.showInitialMessage();
    }

    public void onScanRequested() {
        view.openScanner();
    }

    public void onCodeScanned(ScannedCode code) {
        // Feedback and the spinner come first, so the user sees a response before the load starts.
        view.performViewFeedback();
        view.showLoading();
        loader.load(code, new LoadCallback() {
            @Override
            public void onSuccess(Object data) {
                // The loader must deliver a CardResult here; any other type throws
                // ClassCastException.
                showCardResult((CardResult) data);
            }

            @Override
            public void onError(Object error) {
                // The error must be a String; it is shown to the user as it is.
                view.showMessage((String) error);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }

    /** showCardResult shows the totals and clears any warning, so the outcome's warning comes after it. */
    private void showCardResult(CardResult cardResult) {
        view.showCardResult(cardResult);
        // CHECKED falls to default, so a checked slip keeps its totals and gets no warning.
        switch (cardResult.outcomeType) {
            case OutcomeCode.DATA_NOT_AVAILABLE:
                view.showDataNotAvailable();
                // Data-not-available and future-draw outcomes hide the totals; expired payment
                // terms keep them.
                view.hideTotalAmounts();
                break;
            case OutcomeCode.EXTRACTION_IN_THE_FUTURE:
                view.showExtractionInTheFuture();
                view.hideTotalAmounts();
                break;
            case OutcomeCode.EXPIRED_PAYMENT_TERMS:
                view.showExpiredPaymentTerms();
                break;
            default:
                break;
        }
    }
}
