package platformcompat;

import tracking.TrackerProvider.Tracker;

/**
 * What differs between platform levels; the base is for platforms without tracking.
 */
public class PlatformCompat {
    /** A tracker that drops every event. */
    public Tracker createTracker() {
        // Every method does nothing, so callers can track without null checks or platform tests.
        return new Tracker() {
            @Override
            public void track(String event) {}

            @Override
            public void logEvent(String event, String parameter, String value) {}

            @Override
            public void setScreen(String screen) {}

            @Override
            public void setUserProperty(String property, String value) {}
        };
    }
}
