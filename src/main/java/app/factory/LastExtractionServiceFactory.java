/*
 * Builds three loaders, for last extraction, extraction results and bet slip, and returns them
 * together in one Services holder. Each loader is made by its own factory.
 */
package app.factory;

import android.os.Handler;

import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

public class LastExtractionServiceFactory {

  public Services createServices(BrivizoApp app) {
    // Fetched once and passed to all three factories, so every loader runs work on the same
    // executor and posts results through the same main-thread handler.
    final ExecutorService executor = app.getExecutor();
    final Handler handler = app.getMainHandler();
    final LastExtractionLoader lastExtractionLoader = new LastExtractionLoaderFactory().createLastExtractionLoader(app, executor, handler);
    // The playing counter comes from the app, so extraction results update the counter the rest of
    // the app reads.
    final ExtractionRepository extractionRepository = new ExtractionRepositoryFactory().createExtractionRepository(app, executor, handler, app.getPlayingCounter());
    final BetSlipRepository betSlipRepository = new BetSlipRepositoryFactory().create(app, executor, handler);

    // The constructor takes last extraction, extraction, then bet slip; this order differs from the
    // field order.
    return new Services(lastExtractionLoader, extractionRepository, betSlipRepository);
  }

  /**
   * Plain holder with final fields assigned once in the package-private constructor. Callers read
   * the loaders directly.
   */
  public static class Services {
    public final ExtractionRepository extractionRepository;
    public final LastExtractionLoader lastExtractionLoader;
    public final BetSlipRepository betSlipRepository;

    Services(LastExtractionLoader lastExtractionLoader, ExtractionRepository extractionRepository, BetSlipRepository betSlipRepository) {
      this.extractionRepository = extractionRepository;
      this.lastExtractionLoader = lastExtractionLoader;
      this.betSlipRepository = betSlipRepository;
    }
  }

}
