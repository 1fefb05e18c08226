/*
 * Builds the home screen's last-extraction loader. The data source gets the repository, updater,
 * messages, next-extraction flag and logger from the app, and the loader runs that source on the
 * executor and reports through the handler.
 */
package app.factory;

import android.os.Handler;

import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

import app.purchase.LastExtractionDataSource;

class LastExtractionLoaderFactory {

  LastExtractionLoader createLastExtractionLoader(BrivizoApp app, ExecutorService executor, Handler handler) {
    final LastExtractionDataSource onLoadLastExtractionData = new LastExtractionDataSource(app.getLastExtractionRepository(), app.getExtractionUpdater(), app.getMessages(), app.getNextExtractionVisible(), app.getLogger());
    return new LastExtractionLoader(onLoadLastExtractionData, executor, handler);
  }
}
