/*
 * Passes an ExtractionFetcher, an Executor and a Handler unchanged to FetcherLoader and adds no
 * behaviour of its own.
 */
package app.extraction;

import android.os.Handler;

import java.util.concurrent.Executor;

import loading.FetcherLoader;

/**
 * Extraction loader for competitions.
 */
public class CompetitionLoader extends FetcherLoader {

    public CompetitionLoader(
            ExtractionFetcher dataFetcher,
            Executor syncExecutor,
            Handler asyncHandler) {

        super(dataFetcher, syncExecutor, asyncHandler);
    }
}
