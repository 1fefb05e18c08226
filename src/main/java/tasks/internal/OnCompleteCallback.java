/*
 * Callback that receives the outer Task once its inner task completes.
 */
package tasks.internal;

interface OnCompleteCallback {
    void onComplete(Task task);
}
