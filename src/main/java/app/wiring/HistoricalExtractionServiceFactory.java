/*
 * Builds the pair of services used for historical extraction data from the application's shared
 * executor and main-thread handler. A competition loader and an extraction repository are each
 * made by their own factory with that same executor and handler. The repository also receives a
 * counter listener that ignores every count. Both results are returned together in a holder with
 * final fields.
 */
package app.wiring;

import android.os.Handler;

import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

import app.counter.PlayingCounter;
import app.extraction.CompetitionLoader;
import app.extraction.CompetitionLoaderFactory;
import app.factory.ExtractionRepository;
import app.factory.ExtractionRepositoryFactory;

public class HistoricalExtractionServiceFactory {

    public Services createServices(BrivizoApp app) {
        ExecutorService executor = app.getExecutor();
        Handler mainHandler = app.getMainHandler();

        CompetitionLoader competitionLoader = new CompetitionLoaderFactory().createLoader(app, executor, mainHandler);

        ExtractionRepositoryFactory extractionRepositoryFactory = new ExtractionRepositoryFactory();

        // The repository factory requires a counter listener; this one has an empty callback, so
        // count changes reported to it have no effect.
        PlayingCounter counterListener = new NoopProgressListener();

        ExtractionRepository resultsRepository = extractionRepositoryFactory
                .createExtractionRepository(app, executor, mainHandler, counterListener);

        return new Services(competitionLoader, resultsRepository);
    }

    private static class NoopProgressListener implements PlayingCounter {
        @Override public void onCountChanged(int count) {}
    }

    /**
     * Holder for the two built services.
     */
    public static class Services {
        public final CompetitionLoader competitionLoader;
        public final ExtractionRepository resultsRepository;

        /**
         * Package-private so that only this factory creates the holder.
         */
        Services(CompetitionLoader competitionLoader, ExtractionRepository resultsRepository) {
            this.competitionLoader = competitionLoader;
            this.resultsRepository = resultsRepository;
        }
    }
}
