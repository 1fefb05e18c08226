/*
 * Runs work on an activity's UI thread: at once if the caller is already on it, otherwise posted.
 */
package ui;

import android.app.Activity;

public final class UiThreads {

    private UiThreads() {
    }

    public static void runOnUiThread(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }
}
