/*
 * Callback a task runs when it ended by being canceled.
 */
package tasks.internal;

interface OnCanceledListener {
    void onCanceled();
}
