package loading;

/**
 * What a fetcher reports: an extraction, or nothing found (reported on as empty).
 */
public interface LoadCallback extends app.loading.LoadCallback {
    /**
     * By default a failure is reported as empty, so the receiver cannot tell it from nothing
     * found.
     */
    default void onFailure() {
        onEmpty();
    }

    /** Reports to the given callback. */
    static LoadCallback to(app.loading.LoadCallback callback) {
        // onFailure is not overridden here, so a failure reaches the wrapped callback as onEmpty.
        return new LoadCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onEmpty() {
                callback.onEmpty();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
    }
}
