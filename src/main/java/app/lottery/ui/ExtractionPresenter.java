/*
 * Presents the latest lottery extraction and its result list on an ExtractionScreen, and routes
 * navigation to an ExtractionView. load and refresh fetch the last extraction; once it arrives,
 * onLastExtractionLoaded stores it, shows it and the next extraction if any, then asks the
 * repository for the result list through the shared loadCallback. Scanning a code saves it through
 * betSlipRepository, and when that finishes reloadResults queries the repository again with the
 * stored extraction. Messages fall back to an empty state while no extraction is stored, and
 * releaseResources cancels all three loaders.
 */
package app.lottery.ui;

import app.loading.LoadCallback;
import app.factory.BetSlipRepository;
import app.factory.ExtractionRepository;
import app.factory.LastExtractionLoader;
import app.prefs.Flag;
import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.FenraRex;
import it.brivizo.domain.models.NextExtraction;
import it.brivizo.domain.models.ScannedCode;

import java.util.List;

public class ExtractionPresenter {
  private final ExtractionScreen screen;
  private final ExtractionView resultsView;
  private final ExtractionRepository repository;
  private final LastExtractionLoader lastExtractionLoader;
  private final Flag.FlagWriter nextExtractionVisible;
  private final BetSlipRepository betSlipRepository;
  /**
   * Null until the first successful fetch; showMessage and reloadResults check it to choose
   * between the empty and loaded states.
   */
  private FenraRex lastExtraction;
  /**
   * Shared by onLastExtractionLoaded and reloadResults: a result list goes to showExtractionList,
   * and an empty answer clears the content through resetView.
   */
  private LoadCallback loadCallback =
      new LoadCallback() {

        @Override
        public void onFinish() {
        }

        @Override
        public void onError(Object error) {
          handleError((Void) error);
        }

        public void handleError(Void data) {

        }

        @Override
        public void onSuccess(Object data) {
          handleData((List) data);
        }

        public void handleData(List data) {
          ExtractionPresenter.this.showExtractionList(data);
        }

        @Override
        public void onEmpty() {
          ExtractionPresenter.this.resetView();
        }
      };

  public ExtractionPresenter(
      ExtractionScreen screen,
      ExtractionView resultsView,
      ExtractionRepository repository,
      LastExtractionLoader lastExtractionLoader,
      BetSlipRepository betSlipRepository,
      Flag.FlagWriter nextExtractionVisible) {
    this.screen = screen;
    this.resultsView = resultsView;
    this.repository = repository;
    this.lastExtractionLoader = lastExtractionLoader;
    this.betSlipRepository = betSlipRepository;
    this.nextExtractionVisible = nextExtractionVisible;
  }

  /**
   * Shows progress, then asks lastExtractionLoader for the latest extraction; an error string goes
   * to showMessage, data to onLastExtractionLoaded, and an empty answer shows the no-extraction
   * state with progress and the add button hidden.
   */
  private void fetchLastExtraction() {
    screen.showProgress();
    lastExtractionLoader.load(
        new LoadCallback() {

          @Override
          public void onFinish() {
          }

          @Override
          public void onError(Object error) {
            handleError((String) error);
          }

          public void handleError(String message) {
            ExtractionPresenter.this.showMessage(message);
          }

          @Override
          public void onSuccess(Object data) {
            handleData((FenraRex) data);
          }

          public void handleData(FenraRex data) {
            ExtractionPresenter.this.onLastExtractionLoaded(data);
          }

          @Override
          public void onEmpty() {
            screen.showNoExtraction();
            screen.hideProgress();
            screen.hideAddButton();
          }
        });
  }

  /**
   * Requests of the view: a scan (camera permission first) or the add screen.
   */
  public void requestScan() {
    resultsView.requestScan();
  }

  public void openAddCombination() {
    resultsView.openAddCombination();
  }

  public void openExtractionDetail() {
    // Opens detail for the extraction stored by onLastExtractionLoaded.
    resultsView.openExtractionDetail(lastExtraction.getLastExtraction());
  }

  /**
   * Hides the rate card and shows the message; with no extraction stored it also shows the empty
   * state, otherwise it keeps the add button visible.
   */
  public void showMessage(String message) {
    screen.hideRateTheAppCard();
    screen.showScanMessage(message);
    if (lastExtraction == null) {
      screen.showNoExtraction();
      screen.hideProgress();
      screen.hideAddButton();
    } else {
      screen.showAddButton();
    }
  }

  /**
   * Stored first so showMessage and reloadResults see the loaded data.
   */
  public void onLastExtractionLoaded(FenraRex data) {
    lastExtraction = data;
    screen.showExtraction(data.getLastExtraction());
    // The Optional is raw here, so get() needs the cast to NextExtraction.
    if (data.getNextExtraction().isPresent()) {
      screen.showNextExtraction((NextExtraction) data.getNextExtraction().get());
    } else {
      screen.showNoNextExtraction();
    }
    // The result list arrives later through loadCallback, which hides progress on success or
    // clears the content when empty.
    repository.load(data.getLastExtraction(), loadCallback);
    screen.showAddButton();
  }

  /**
   * Turns the next extraction flag off when its card is closed, and says so.
   */
  public void hideNextExtraction() {
    nextExtractionVisible.setEnabled(false);
    screen.showNoNextExtraction();
    screen.showNextExtractionHiddenHint();
  }

  public void resetView() {
    screen.clearContent();
    screen.hideProgress();
  }

  /**
   * Cancels the extraction, result and bet slip loaders together.
   */
  public void releaseResources() {
    lastExtractionLoader.cancel();
    repository.cancel();
    betSlipRepository.cancel();
  }

  public void load() {
    fetchLastExtraction();
  }

  /**
   * Unlike load, also shows the placeholder and hides the add button after starting the fetch.
   */
  public void refresh() {
    fetchLastExtraction();
    screen.showPlaceholder();
    screen.hideAddButton();
  }

  /**
   * Ends the progress started by onCodeScanned and shows the scan error.
   */
  public void showScanError(String message) {
    screen.hideProgress();
    screen.showScanMessage(message);
  }

  /**
   * Shows progress and saves the scanned code through betSlipRepository; onFinish reloads the
   * results, errors go to showScanError, and success and empty add nothing.
   */
  public void onCodeScanned(ScannedCode data) {
    screen.showProgress();

    betSlipRepository.load(
        data,
        new LoadCallback() {

          @Override
          public void onFinish() {
            // Runs reloadResults, which does nothing until an extraction has been stored.
            ExtractionPresenter.this.reloadResults();
          }

          @Override
          public void onError(Object error) {
            handleError((String) error);
          }

          public void handleError(String error) {
            ExtractionPresenter.this.showScanError(error);
          }

          @Override
          public void onSuccess(Object result) {
            handleData((Void) result);
          }

          public void handleData(Void result) {

          }

          @Override
          public void onEmpty() {

          }
        });
  }

  /**
   * Reuses the stored extraction and loadCallback; with no extraction there is nothing to query,
   * so it returns.
   */
  public void reloadResults() {
    if (lastExtraction != null) {
      repository.load(lastExtraction.getLastExtraction(), loadCallback);
    }
  }

  /**
   * Reached from loadCallback on success; progress shown by fetchLastExtraction or onCodeScanned
   * ends here.
   */
  public void showExtractionList(List<Extraction> extractions) {
    screen.showExtractions(extractions);
    screen.hideProgress();
  }
}
