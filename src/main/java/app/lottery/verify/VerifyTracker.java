/*
 * Sends the single verify_date_changed event through the injected tracker; VerifyPresenter.verify
 * calls it.
 */
package app.lottery.verify;

import tracking.TrackerProvider;

public class VerifyTracker {
    private final TrackerProvider.Tracker analytics;

    public VerifyTracker(TrackerProvider.Tracker analytics) {
        this.analytics = analytics;
    }

    public void trackDateChanged() {
        analytics.track("verify_date_changed");
    }
}
