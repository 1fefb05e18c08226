package app.loading;

import java.util.List;

/**
 * What a load reports, in any order a source needs: each method does nothing unless overridden,
 * so a caller implements only the outcomes it handles.
 */
public interface LoadCallback {
    default void onSuccess(Object data) {
    }

    /** A non-empty list of results; it is a success with that list. */
    default void onResults(List results) {
        onSuccess(results);
    }

    default void onEmpty() {
    }

    default void onError(Object error) {
    }

    /** The load has ended, whatever its outcome. */
    default void onFinish() {
    }
}
