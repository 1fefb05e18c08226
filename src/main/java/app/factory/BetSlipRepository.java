package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DalvitraLoader;
import app.loader.DalvitraSource;

/**
 * Bet slip loader built on the shared loader types.
 */
public class BetSlipRepository extends DalvitraLoader {
  BetSlipRepository(DalvitraSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }
}
