package tracking;

import android.content.Context;

/**
 * Hands out the analytics tracker. Libraries ask for it as getTracker, the app's screens as
 * getAnalyticsTracker: both are the same tracker.
 */
public interface TrackerProvider {
    Tracker getTracker();

    /**
     * By default this returns the same tracker, so overriding only one method would split them.
     */
    default Tracker getAnalyticsTracker() {
        return getTracker();
    }

    /**
     * Analytics events, screens and user properties. trackEvent and trackEventWithParameter are
     * other names of track and logEvent.
     */
    interface Tracker {
        void track(String event);

        void logEvent(String event, String parameter, String value);

        void setScreen(String screen);

        void setUserProperty(String property, String value);

        /** An event with one value, sent under the parameter "value". */
        default void track(String event, String value) {
            // Example: track("scan", "ok") logs the event scan with value set to ok.
            logEvent(event, "value", value);
        }

        default void trackEvent(String event) {
            track(event);
        }

        default void trackEventWithParameter(String event, String parameter, String value) {
            logEvent(event, parameter, value);
        }
    }

    class Factory {
        /** One tracker for the whole process, reporting with the application's context. */
        public static TrackerProvider create(Context context) {
            // Uses the application context so the tracker does not hold an activity.
            Tracker tracker = new LogTracker(context.getApplicationContext());
            // The lambda returns the tracker made above on every call.
            return () -> tracker;
        }
    }
}
