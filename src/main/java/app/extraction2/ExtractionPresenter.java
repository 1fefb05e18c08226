/*
 * Presents one competition's extraction and its results as a two-step asynchronous load.
 * loadExtraction shows loading and asks the CompetitionLoader for the extraction. On success the
 * extraction is shown and the ExtractionRepository is asked for its results. A successful results
 * load shows them and a failed one hides them; either way the loading indicator is then hidden.
 */
package app.extraction2;

import app.callback.LoadCallback;
import app.extraction.CompetitionLoader;
import app.factory.ExtractionRepository;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;

import java.util.List;

public class ExtractionPresenter {

    private final ExtractionView view;
    private final CompetitionLoader extractionUseCase;
    private final ExtractionRepository resultsUseCase;

    /**
     * Only success is acted on; error, failure and finish do nothing here.
     */
    private final LoadCallback extractionCallback = new LoadCallback() {

        @Override
        public void onError(Object unused) {
            handleError((Void) unused);
        }

        public void handleError(Void unused) {

        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess(Object extractionObj) {
            handleData((Extraction) extractionObj);
        }

        public void handleData(Extraction extraction) {
            onExtractionLoaded(extraction);
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Failure hides both results and loading; error and finish do nothing.
     */
    private final LoadCallback resultsCallback = new LoadCallback() {

        @Override
        public void onError(Object unused) {
            handleError((Void) unused);
        }

        public void handleError(Void unused) {

        }

        @Override
        public void onFailure() {
            onResultsFailed();
        }

        @Override
        public void onSuccess(Object results) {
            handleData((List) results);
        }

        public void handleData(List results) {
            onResultsLoaded(results);
        }

        @Override
        public void onFinish() {

        }
    };

    public ExtractionPresenter(
            ExtractionView view,
            CompetitionLoader extractionUseCase,
            ExtractionRepository resultsUseCase
    ) {
        this.view = view;
        this.extractionUseCase = extractionUseCase;
        this.resultsUseCase = resultsUseCase;
    }

    public void openExtractionDetail() {
        view.openExtractionDetail();
    }

    /**
     * The results load starts only after the extraction is on screen, and it uses that same
     * extraction.
     */
    public void onExtractionLoaded(Extraction extraction) {
        view.showExtraction(extraction);
        resultsUseCase.loadResults(extraction, resultsCallback);
    }

    public void onResultsFailed() {
        view.hideResults();
        view.hideLoading();
    }

    /**
     * Loading stays visible until the results step either succeeds or fails.
     */
    public void loadExtraction(Competition competition) {
        view.showLoading();
        extractionUseCase.load(competition, extractionCallback);
    }

    public void onResultsLoaded(List results) {
        view.showResults(results);
        view.hideLoading();
    }
}
