package app.callback;

/**
 * A load's outcome as the past-extraction presenter takes it: nothing found is a failure.
 */
public interface LoadCallback extends app.loading.LoadCallback {
    void onFailure();

    @Override
    default void onEmpty() {
        // An empty load therefore takes the same path as a failed one.
        onFailure();
    }
}
