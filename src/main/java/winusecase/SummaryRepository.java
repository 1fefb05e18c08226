/*
 * Runs one win check as a loader source. fetch casts the key to a VerifyRequest, takes that
 * month's extractions from the summaries, evaluates them all against the user's combination and
 * reports the rows. After a success or a reported error, it calls onFinish. Cancel is forwarded to
 * the summaries.
 */
package winusecase;

import java.util.List;

import app.evaluation.BatchEvaluator;
import app.evaluation.WinErrorProvider;
import app.loader.LoaderSource;
import app.loading.LoadCallback;
import app.summaries.ExtractionSummaries;
import crashreporting.ExceptionRecorder;
import it.brivizo.support.NetworkCallInterruptedException;
import verification.VerifyRequest;
import verification.VerifyUseCaseResult;

/**
 * Checks a combination against the draws of the requested month: a VerifyUseCaseResult on success,
 * the win-error message (the exception recorded) on failure.
 */
public class SummaryRepository implements LoaderSource {
    private final ExtractionSummaries summaries;
    private final BatchEvaluator evaluator;
    private final WinErrorProvider errorProvider;
    private final ExceptionRecorder crashReporter;

    public SummaryRepository(ExtractionSummaries summaries, BatchEvaluator evaluator,
                             WinErrorProvider errorProvider, ExceptionRecorder crashReporter) {
        this.summaries = summaries;
        this.evaluator = evaluator;
        this.errorProvider = errorProvider;
        this.crashReporter = crashReporter;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        // A key of another type throws ClassCastException here, before the try, so nothing is
        // recorded or reported.
        VerifyRequest request = (VerifyRequest) key;
        try {
            List extractions = summaries.getExtractionsForMonth(request.monthAndYear);
            // An exception thrown by onSuccess itself also falls into the general catch, so the
            // callback can then get onError as well.
            callback.onSuccess(new VerifyUseCaseResult(evaluator.evaluateAll(extractions, request.userCombination)));
        } catch (NetworkCallInterruptedException e) {
            throw e;
        } catch (Exception e) {
            crashReporter.record(e);
            callback.onError(errorProvider.getWinErrorMessage());
        }
        callback.onFinish();
    }

    @Override
    public void cancel() {
        summaries.cancel();
    }
}
