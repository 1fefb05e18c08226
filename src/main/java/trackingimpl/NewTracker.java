package trackingimpl;

import android.util.Log;

import tracking.TrackerProvider.Tracker;

/**
 * Tracker of the newer platforms: each call is a line of the Android log.
 */
public class NewTracker implements Tracker {
    /**
     * Tag to filter these lines in logcat.
     */
    private static final String TAG = "NewTracker";

    @Override
    public void track(String event) {
        Log.d(TAG, event);
    }

    @Override
    public void logEvent(String event, String parameter, String value) {
        // A null parameter or value is written as the text null; concatenation never throws on it.
        Log.d(TAG, event + ": " + parameter + " = " + value);
    }

    @Override
    public void setScreen(String screen) {
        Log.d(TAG, "screen: " + screen);
    }

    @Override
    public void setUserProperty(String property, String value) {
        Log.d(TAG, "property: " + property + " = " + value);
    }
}
