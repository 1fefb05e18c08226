/*
 * Creates an ExtractionRepository whose load source is an ExtractionResultHandler. That handler
 * combines the app's combination repository, the caller's playing counter, and a list mapper
 * wrapping the app's combination result mapper.
 */
package app.factory;

import android.os.Handler;

import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

import app.counter.ExtractionResultHandler;
import app.counter.PlayingCounter;
import app.mapping.CombinationResultListMapper;

public class ExtractionRepositoryFactory {

  public ExtractionRepository createExtractionRepository(BrivizoApp app, ExecutorService executor, Handler handler, PlayingCounter playingCounter) {
    // Each call builds a fresh handler and mapper, so two repositories never share mapper
    // instances.
    final ExtractionResultHandler onLoadExtractionData = new ExtractionResultHandler(app.getCombinationRepository(), playingCounter, new CombinationResultListMapper(app.createCombinationResultMapper()));
    return new ExtractionRepository(onLoadExtractionData, executor, handler);
  }
}
