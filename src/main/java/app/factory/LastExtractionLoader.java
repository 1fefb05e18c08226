package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DataLoader;
import app.loader.DataSource;

/**
 * Last extraction loader run on the executor and delivered through the handler.
 */
public class LastExtractionLoader extends DataLoader {
  /**
   * Package-private, so only code in this package, such as the factory, builds it; all the work is
   * in DataLoader.
   */
  LastExtractionLoader(DataSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }
}
