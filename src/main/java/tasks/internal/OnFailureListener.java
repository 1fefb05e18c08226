/*
 * Callback run with the exception when a task ends by failing.
 */
package tasks.internal;

interface OnFailureListener {
    void onFailure(Exception exception);
}
