package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DalvitraLoader;
import app.loader.DalvitraSource;

/**
 * Extraction result loader built on the shared loader types.
 */
public class ExtractionRepository extends DalvitraLoader {
  ExtractionRepository(DalvitraSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }
}
