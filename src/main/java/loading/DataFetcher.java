package loading;

import app.loader.LoaderSource;

/**
 * A loader's source that reports through a fetcher's callback.
 */
public interface DataFetcher extends LoaderSource {
    void fetch(Object key, LoadCallback callback);

    /**
     * Bridges the loader's callback to this fetcher's, so a fetcher's onFailure reaches the loader
     * as onEmpty.
     */
    @Override
    default void fetch(Object key, app.loading.LoadCallback callback) {
        fetch(key, LoadCallback.to(callback));
    }
}
