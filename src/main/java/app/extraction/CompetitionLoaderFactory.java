/*
 * Builds a CompetitionLoader by wiring its ExtractionFetcher to three sources: a cache over the
 * application's preferences, a remote source built from a Retrofit service and an
 * ExtractionTranslator, and a history repository that reads from the application's extraction
 * remote. Each createLoader call creates new instances of all of these. Only the preferences, the
 * extraction remote and the logger come from the application.
 */
package app.extraction;

import android.os.Handler;

import app.cache.SharedPrefsExtractionCache;

import history.HistoryConverter;
import history.HistoryRepository;
import history.HistorySource;

import it.ixmenex.libraries.android.network.ServiceFactory;
import it.brivizo.features.historical_extraction.data.repository.from_network.RetrofitExtractionService;
import it.brivizo.features.last_extraction.data.adapter.ExtractionTranslator;
import it.brivizo.platform.application.BrivizoApp;

import java.util.concurrent.ExecutorService;

import mapping.HistoryMapper;

import remote.RemoteExtractionSource;

public class CompetitionLoaderFactory {

    public CompetitionLoader createLoader(BrivizoApp application,
                                          ExecutorService executor,
                                          Handler asyncHandler) {
        SharedPrefsExtractionCache localStore =
                new SharedPrefsExtractionCache(application.getAppPreferences());
        // The remote source pairs the service that ServiceFactory created for
        // RetrofitExtractionService with a translator for its responses.
        RemoteExtractionSource remoteService =
                new RemoteExtractionSource(new ServiceFactory().createService(RetrofitExtractionService.class,
                        "https://www.gntn-pgd.it/"),
                        new ExtractionTranslator());
        // History reaches domain objects through two layers: the source wraps the application's
        // extraction remote, and the mapper wraps a converter.
        HistoryRepository history =
                new HistoryRepository(new HistorySource(application.getExtractionRemote()),
                        new HistoryMapper(new HistoryConverter()));

        // The argument order matches the fetcher's fallback order: cache first, then remote, then
        // history.
        ExtractionFetcher dataFetcher =
                new ExtractionFetcher(localStore, remoteService, history, application.getLogger());

        return new CompetitionLoader(dataFetcher, executor, asyncHandler);
    }
}
