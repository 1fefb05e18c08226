/*
 * Callback run with the task's handle once it completes, however it ended.
 */
package tasks.internal;

interface OnCompleteListener {
    void onComplete(TaskHandle task);
}
