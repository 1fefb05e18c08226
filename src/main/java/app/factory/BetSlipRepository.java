/*
 * A BackgroundLoader for bet-slip loading that adds no behavior. Its package-private constructor
 * keeps creation inside this package.
 */
package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;
import app.loader.LoaderSource;

public class BetSlipRepository extends BackgroundLoader {
  BetSlipRepository(LoaderSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }
}
