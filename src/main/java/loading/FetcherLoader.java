package loading;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;

/**
 * Runs a fetcher on the executor and reports on the handler's thread.
 */
public class FetcherLoader extends BackgroundLoader {
    /**
     * The fetcher runs on the executor and results come through the handler, so pass a handler
     * bound to the thread that must receive them.
     */
    public FetcherLoader(DataFetcher fetcher, Executor executor, Handler handler) {
        super(fetcher, executor, handler);
    }
}
