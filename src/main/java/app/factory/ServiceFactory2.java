package app.factory;

import android.os.Handler;

import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

/**
 * Builds the three repositories on the app's shared executor and main-thread handler.
 */
public class ServiceFactory2 {

  public Services createServices(BrivizoApp app) {
    final ExecutorService executor = app.getExecutor();
    final Handler handler = app.getMainHandler();
    final PurchaseRepository purchaseRepository = new PurchaseRepositoryFactory().createPurchaseRepository(app, executor, handler);
    // The app settings are passed as the playing counter for extraction results.
    final ExtractionRepository extractionRepository = new ExtractionRepositoryFactory().createExtractionRepository(app, executor, handler, app.getAppSettings());
    final BetSlipRepository betSlipRepository = new BetSlipRepositoryFactory().create(app, executor, handler);

    // The constructor takes purchase, extraction, then bet slip; this order differs from the field
    // order.
    return new Services(purchaseRepository, extractionRepository, betSlipRepository);
  }

  public static class Services {
    public final ExtractionRepository extractionRepository;
    public final PurchaseRepository purchaseRepository;
    public final BetSlipRepository betSlipRepository;

    Services(PurchaseRepository purchaseRepository, ExtractionRepository extractionRepository, BetSlipRepository betSlipRepository) {
      this.extractionRepository = extractionRepository;
      this.purchaseRepository = purchaseRepository;
      this.betSlipRepository = betSlipRepository;
    }
  }

}
