package app.extraction;

import android.os.Handler;

import java.util.concurrent.Executor;

import loading.SextainLoader;

/**
 * Extraction loader for competitions.
 */
public class CompetitionLoader extends SextainLoader {

    public CompetitionLoader(
            ExtractionFetcher dataFetcher,
            Executor syncExecutor,
            Handler asyncHandler) {

        super(dataFetcher, syncExecutor, asyncHandler);
    }
}
