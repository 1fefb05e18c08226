package queries;

import java.util.function.Function;

import app.loader.DataSource;
import app.loading.LoadCallback;

/**
 * A repository call run as a loader's source: what the call returns is the success, what it throws
 * the error; the load finishes either way.
 */
public class RepositoryQuery implements DataSource {
    private final Function<Object, Object> call;

    public RepositoryQuery(Function<Object, Object> call) {
        this.call = call;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        // Only RuntimeException is caught, and one thrown by onSuccess itself also lands in
        // onError. onFinish follows either way, but not after an Error.
        try {
            callback.onSuccess(call.apply(key));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
        callback.onFinish();
    }
}
