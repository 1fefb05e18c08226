/*
 * Analytics hooks RemoveAdsPresenter calls for widget states and purchase steps.
 */
package presenter;

public interface RemoveAdsTracking {
    void trackHidden();

    void trackSubscribeAck();

    void trackPending(String productCode);

    void trackStartSubscription(String productCode);

    void trackShown();
}
