// Stand-in for Firebase Crashlytics: what the app reports goes to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        // Only written to the Android log here; Crashlytics itself keeps it as a non-fatal report
        // to upload.
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
