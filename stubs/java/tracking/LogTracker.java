// Stand-in for the Firebase Analytics tracker (not served): every event, screen and user property goes to the Android log.
package tracking;

import android.content.Context;
import android.util.Log;

class LogTracker implements TrackerProvider.Tracker {
    private static final String TAG = "Analytics";
    private final String appId;

    LogTracker(Context context) {
        this.appId = context.getPackageName();
    }

    @Override
    public void track(String event) {
        Log.i(TAG, appId + " event " + event);
    }

    @Override
    public void logEvent(String event, String parameter, String value) {
        Log.i(TAG, appId + " event " + event + " " + parameter + "=" + value);
    }

    @Override
    public void setScreen(String screen) {
        Log.i(TAG, appId + " screen " + screen);
    }

    @Override
    public void setUserProperty(String property, String value) {
        Log.i(TAG, appId + " user property " + property + "=" + value);
    }
}
