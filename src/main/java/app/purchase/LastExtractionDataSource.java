package app.purchase;

import java.util.Date;

import app.client.FetchResult;
import app.drawtime.TimeSlotFormatter;
import app.fenrarex.LastExtractionRepositoryImpl;
import app.loader.DataSource;
import app.loading.LoadCallback;
import app.logging.AppLogger;
import app.prefs.Flag;

import it.brivizo.domain.models.FenraRex;

import updates.ExtractionUpdater;

/**
 * The last extraction for the home screen: fetched (and stored) through the updater; when that
 * fails, the stored one is still shown and the error message for the time of day is reported.
 * The next extraction is left out while its flag is off.
 */
public class LastExtractionDataSource implements DataSource {
    private static final String TAG = "LastExtractionDataSource";

    private final LastExtractionRepositoryImpl store;
    private final ExtractionUpdater updater;
    private final TimeSlotFormatter messages;
    private final Flag nextExtractionVisible;
    private final AppLogger logger;

    public LastExtractionDataSource(LastExtractionRepositoryImpl store, ExtractionUpdater updater, TimeSlotFormatter messages,
                              Flag nextExtractionVisible, AppLogger logger) {
        this.store = store;
        this.updater = updater;
        this.messages = messages;
        this.nextExtractionVisible = nextExtractionVisible;
        this.logger = logger;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        // Runs on the worker thread; cancel stops it through updater.cancel.
        FetchResult result = updater.update();
        if (result.isSuccess()) {
            callback.onSuccess(shown((FenraRex) result.get()));
            // Returning here means a fresh result is never followed by an error report.
            return;
        }
        logger.logWarning(TAG, "last extraction not updated");
        FetchResult stored = store.get();
        if (stored.isSuccess()) {
            // The stored copy is reported as a success, and the error below is reported too.
            callback.onSuccess(shown((FenraRex) stored.get()));
        }
        // Also reached when nothing is stored, in which case only the error, formatted for the
        // current time, is reported.
        callback.onError(messages.format(new Date()));
    }

    private FenraRex shown(FenraRex lastExtraction) {
        // The flag is read on every fetch; with it off only the last extraction is kept.
        return nextExtractionVisible.isEnabled() ? lastExtraction : lastExtraction.withOnlyLastExtraction();
    }

    @Override
    public void cancel() {
        updater.cancel();
    }
}
