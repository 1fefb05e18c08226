package app.loading;

import java.util.List;

/**
 * What a load reports, in any order a source needs: each method does nothing unless overridden,
 * so a caller implements only the outcomes it handles. P is the request, R the result, E the error.
 */
public interface LoadCallback<P, R, E> {
    /** The load is about to run. */
    default void onStart() {
    }

    default void onSuccess(R data) {
    }

    /** A non-empty list of results; it is a success with that list. */
    default void onResults(List results) {
        // Unchecked cast: R is erased, so a wrong type fails only where the data is later used.
        onSuccess((R) results);
    }

    default void onEmpty() {
    }

    default void onError(E error) {
    }

    /** The load has ended, whatever its outcome. */
    default void onFinish() {
    }
}
