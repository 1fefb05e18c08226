/*
 * Callback run with the result when a task ends neither failed nor canceled.
 */
package tasks.internal;

interface OnSuccessListener {
    void onSuccess(Object result);
}
