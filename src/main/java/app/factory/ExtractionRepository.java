package app.factory;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;
import app.loader.LoaderSource;
import app.loading.LoadCallback;

/**
 * Extraction result loader built on the shared loader types.
 */
public class ExtractionRepository extends BackgroundLoader {
  ExtractionRepository(LoaderSource onLoadData, Executor executor, Handler handler) {
    super(onLoadData, executor, handler);
  }

  /** The results for an extraction: the same load, under the name the past-extraction presenter calls. */
  public void loadResults(Object extraction, LoadCallback callback) {
    load(extraction, callback);
  }
}
