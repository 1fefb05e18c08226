/*
 * Acts as the loader source behind the archive interactor. fetch runs synchronously on the
 * caller's thread: it gets the month's list, stores the parsed form through the extraction
 * repository, then reports success. cancel forwards to the summaries source.
 */
package archivedata;

import java.util.Date;
import java.util.List;

import app.drawtime.TimeSlotFormatter;
import app.loader.LoaderSource;
import app.loading.LoadCallback;
import app.logging.AppLogger;
import app.summaries.ExtractionSummaries;

import extractions.ExtractionRepository;

import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.support.NetworkCallInterruptedException;

import parsers.ArchiveParser;

/**
 * Fetches a month's extractions with those of the month before (key: the MonthAndYear), keeps
 * them in the stored archive and reports the list; a failure reports the message for the time of
 * day.
 */
public class ArchiveRepository implements LoaderSource {
    private static final String TAG = "ArchiveRepository";

    private final ExtractionRepository archive;
    private final ExtractionSummaries summaries;
    private final ArchiveParser parser;
    private final TimeSlotFormatter messages;
    private final AppLogger logger;

    public ArchiveRepository(ExtractionRepository archive, ExtractionSummaries summaries, ArchiveParser parser,
                             TimeSlotFormatter messages, AppLogger logger) {
        this.archive = archive;
        this.summaries = summaries;
        this.parser = parser;
        this.messages = messages;
        this.logger = logger;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        try {
            List extractions = summaries.getExtractionsForMonth((MonthAndYear) key);
            // Saving happens before onSuccess, so a failure in parsing or saving reports an error
            // instead of delivering data that was never stored.
            archive.save(parser.parse(extractions));
            callback.onSuccess(extractions);
        } catch (NetworkCallInterruptedException e) {
            // Rethrown untouched, so an interrupted call reports neither onError nor onFinish.
            throw e;
        } catch (RuntimeException e) {
            // The exception text goes only to the log. The callback receives the formatter's text
            // for the current moment instead.
            logger.logError(TAG, "archive not loaded: " + e);
            callback.onError(messages.format(new Date()));
        }
        // Runs after both the success path and the caught-failure path, so the caller can end its
        // loading state in one place.
        callback.onFinish();
    }

    @Override
    public void cancel() {
        summaries.cancel();
    }
}
