/*
 * Sends each new count to the tracker under a fixed event key, as a decimal string; a count of 3
 * is tracked as "3".
 */
package app.counter;

import tracking.TrackerProvider.Tracker;

public class AnalyticsCounter implements PlayingCounter {
    private final Tracker analytics;

    public AnalyticsCounter(final Tracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onCountChanged(int count) {
        analytics.track("num_of_playing_selsavel",Integer.toString(count));
    }
}
