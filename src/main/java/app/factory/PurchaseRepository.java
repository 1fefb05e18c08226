package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DataLoader;
import app.loader.DataSource;

/**
 * Purchase data loader run on the executor and delivered through the handler.
 */
public class PurchaseRepository extends DataLoader {
  PurchaseRepository(DataSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }
}
