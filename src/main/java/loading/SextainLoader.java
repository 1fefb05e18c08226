package loading;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DalvitraLoader;

/**
 * Runs a fetcher on the executor and reports on the handler's thread.
 */
public class SextainLoader extends DalvitraLoader {
    public SextainLoader(DataFetcher fetcher, Executor executor, Handler handler) {
        super(fetcher, executor, handler);
    }
}
