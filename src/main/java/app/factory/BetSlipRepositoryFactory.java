/*
 * Builds a BetSlipRepository by wrapping a BetSlipDataSource around the app's card code provider,
 * combination repository and card code store, along with an error-message supplier. It runs on the
 * given executor and handler.
 */
package app.factory;

import android.os.Handler;

import it.brivizo.R;
import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

import app.betslip.BetSlipDataSource;

class BetSlipRepositoryFactory {

  private BetSlipRepository createBetSlipRepository(BrivizoApp app, ExecutorService executor, Handler handler) {
    // The lambda defers the resource lookup, so the message string is read only when the data
    // source asks for it, not when the repository is created.
    final BetSlipDataSource onLoadBetSlipData = new BetSlipDataSource(app.getCardCodeResultProvider(), app.getCombinationRepository(), app.getCardCodeStore(), () -> getErrorMessage(app));
    return new BetSlipRepository(onLoadBetSlipData, executor, handler);
  }

  private static String getErrorMessage(BrivizoApp app) {
    return app.getString(R.string.error_add_dalvitra_from_bet_slip);
  }

  BetSlipRepository create(BrivizoApp app, ExecutorService executor, Handler handler) {
    return createBetSlipRepository(app, executor, handler);
  }
}
