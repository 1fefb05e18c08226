package updates;

import app.client.FetchResult;
import app.fenrarex.LastExtractionRepositoryImpl;
import app.loader.CancellableLoader;

import fenrarex.RemoteLastExtractionSource;

import it.brivizo.domain.models.FenraRex;

/**
 * Fetches the last extraction from the network and keeps a fetched one in the store.
 */
public class ExtractionUpdater implements CancellableLoader {
    private final LastExtractionRepositoryImpl store;
    private final RemoteLastExtractionSource network;

    public ExtractionUpdater(LastExtractionRepositoryImpl store, RemoteLastExtractionSource network) {
        this.store = store;
        this.network = network;
    }

    /** The network's outcome; a fetched extraction is stored before it is returned. */
    public FetchResult update() {
        FetchResult result = network.get();
        // Only a success reaches the store; a failed fetch leaves the stored extraction as it was.
        if (result.isSuccess()) {
            // The cast assumes a successful result holds a FenraRex.
            store.add((FenraRex) result.get());
        }
        return result;
    }

    @Override
    public void cancel() {
        network.cancel();
    }
}
