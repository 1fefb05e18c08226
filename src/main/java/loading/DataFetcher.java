package loading;

import app.loader.DalvitraSource;

/**
 * A loader's source that reports through a fetcher's callback.
 */
public interface DataFetcher extends DalvitraSource {
    void fetch(Object key, LoadCallback callback);

    @Override
    default void fetch(Object key, app.loading.LoadCallback callback) {
        fetch(key, LoadCallback.to(callback));
    }
}
