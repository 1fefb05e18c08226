/*
 * Resolves the extraction for a competition by trying a local cache, then a remote source, then a
 * history repository, and reports the outcome through a LoadCallback. The loading framework calls
 * fetch with an untyped parameter, which is cast to Competition. cancel is forwarded only to the
 * remote source. A NetworkCallInterruptedException thrown while fetching is logged as a warning
 * and swallowed. In that case the callback gets neither a result nor onFinish.
 */
package app.extraction;

import app.cache.ExtractionCache;

import app.logging.AppLogger;

import java.util.Optional;

import history.HistoryRepository;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;
import it.brivizo.support.NetworkCallInterruptedException;

import loading.DataFetcher;
import loading.LoadCallback;

import remote.RemoteExtractionSource;

public class ExtractionFetcher implements DataFetcher {

    private final ExtractionCache localStore;
    private final RemoteExtractionSource remoteService;
    private final HistoryRepository history;
    private final AppLogger logger;

    public ExtractionFetcher(
            ExtractionCache localStore,
            RemoteExtractionSource remoteService,
            HistoryRepository history,
            AppLogger logger) {

        this.localStore = localStore;
        this.remoteService = remoteService;
        this.history = history;
        this.logger = logger;
    }

    /**
     * When this method completes normally, it makes one onSuccess or onFailure call and then calls
     * onFinish. Returning early after a hit keeps the later sources from being queried.
     */
    private void fetchExtraction(Competition competition, LoadCallback callback) {
        final Optional localResult = localStore.load(competition);
        if (localResult.isPresent()) {
            callback.onSuccess(localResult.get());
            callback.onFinish();
            return;
        }

        final Optional remoteResult = remoteService.fetch(competition);
        if (remoteResult.isPresent()) {
            Extraction extractionToCache = (Extraction) remoteResult.get();
            // Only remote results are written to the cache, so the next load for this competition
            // is served locally. History results are never stored.
            localStore.store(extractionToCache);
            callback.onSuccess(extractionToCache);
            callback.onFinish();
            return;
        }

        // History is the last fallback, so onFailure is reached only when all three sources come
        // back empty.
        final Optional historyResult = history.find(competition);
        if (historyResult.isPresent()) {
            callback.onSuccess(historyResult.get());
        } else {
            callback.onFailure();
        }
        callback.onFinish();
    }

    @Override
    public void cancel() {
        remoteService.cancel();
    }

    @Override
    public void fetch(Object param, LoadCallback callback) {
        load((Competition) param, callback);
    }

    public void load(Competition competition, LoadCallback callback) {
        try {
            fetchExtraction(competition, callback);
        }
        catch (NetworkCallInterruptedException e) {
            logger.logWarning(ExtractionFetcher.class.getSimpleName(),
                    "call interrupted - nothing to do");
        }
    }
}
