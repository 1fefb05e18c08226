/*
 * Drives the verify screen. A request for a user combination and month goes to VerifyUseCase with
 * this presenter as the callback, and onSuccess or onError then updates VerifyView. verify records
 * a date-change event before starting, while verifyToday takes the month from the injected
 * ExtractionArchiveMapper instead. The loading indicator is shown before execute and hidden on
 * either outcome.
 */
package app.lottery.verify;

import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.domain.models.UserCombination;

import summaries.ExtractionArchiveMapper;
import app.loading.LoadCallback;
import verification.VerifyRequest;
import verification.VerifyUseCase;
import verification.VerifyUseCaseResult;

public class VerifyPresenter implements LoadCallback<VerifyRequest, VerifyUseCaseResult, String> {
    private final VerifyView view;
    private final VerifyTracker tracker;
    /**
     * Used only for currentMonthAndYear in verifyToday.
     */
    private final ExtractionArchiveMapper clock;
    private final VerifyUseCase useCase;

    public VerifyPresenter(VerifyView view, VerifyTracker tracker, ExtractionArchiveMapper clock, VerifyUseCase useCase) {
        this.view = view;
        this.tracker = tracker;
        this.clock = clock;
        this.useCase = useCase;
    }

    public void displayResult(VerifyUseCaseResult result) {
        view.hideLoading();
        // The result's data field goes to the view unchanged, as a ResultTable.
        view.showCombinationWinResult(result.data);
    }

    public void handleError(String error) {
        view.showError(error);
        view.hideLoading();
    }

    public void verify(UserCombination userCombination, MonthAndYear monthAndYear) {
        tracker.trackDateChanged();
        startVerification(userCombination, monthAndYear);
    }

    /** Runs the check for the month without recording a date change. */
    public void startVerification(UserCombination userCombination, MonthAndYear monthAndYear) {
        view.showLoading();
        useCase.execute(new VerifyRequest(userCombination, monthAndYear), this);
    }

    public void verifyToday(UserCombination userCombination) {
        startVerification(userCombination, clock.currentMonthAndYear());
    }

    public void cancel() {
        // Only forwards to the use case; nothing here touches the view.
        useCase.cancel();
    }

    /**
     * Left empty because loading state is handled in startVerification and the result handlers.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(VerifyUseCaseResult data) {
        onResult(data);
    }

    @Override
    public void onError(String error) {
        handleError(error);
    }

    public void onResult(VerifyUseCaseResult result) {
        displayResult(result);
    }

}
