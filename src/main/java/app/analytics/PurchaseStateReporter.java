/*
 * Reports the reward view's states to analytics instead of drawing them: each show method records
 * a screen name on the injected tracker and most of them also overwrite the user properties for
 * rewards, subscriptions and in-app purchase availability, while showCode logs a purchase event.
 */
package app.analytics;

import app.reward.RewardView;
import tracking.TrackerProvider.Tracker;

public class PurchaseStateReporter implements RewardView {
    private final Tracker tracker;

    public PurchaseStateReporter(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void showPlayScreen() {
        // Records only a screen name and leaves every user property as it was.
        this.tracker.setScreen("cancel_auto_renew");
    }

    @Override
    public void showAvailableRewardOnly() {
        this.tracker.setScreen("available_reward_only");
        this.tracker.setUserProperty("has_active_rewards", "false");
        this.tracker.setUserProperty("has_active_subs", "false");
        this.tracker.setUserProperty("iap_available", "false");
    }

    @Override
    public void showActiveSubscriptionView() {
        this.tracker.setScreen("active_subscription");
        this.tracker.setUserProperty("has_active_rewards", "false");
        this.tracker.setUserProperty("has_active_subs", "true");
        this.tracker.setUserProperty("iap_available", "true");
    }

    @Override
    public void showActiveRewardView() {
        // Unlike the other states, iap_available is not written here, so it keeps the value the
        // previous state set.
        this.tracker.setScreen("active_rewards");
        this.tracker.setUserProperty("has_active_rewards", "true");
        this.tracker.setUserProperty("has_active_subs", "false");
    }

    @Override
    public void showRewardAndSubscriptionView() {
        this.tracker.setScreen("available_reward_and_subs");
        this.tracker.setUserProperty("has_active_rewards", "false");
        this.tracker.setUserProperty("has_active_subs", "false");
        this.tracker.setUserProperty("iap_available", "true");
    }

    @Override
    public void showCode(String itemId) {
        // Sends one event whose single parameter carries the item id, so item "gold" yields
        // purchase_item with itemId=gold.
        this.tracker.logEvent("purchase_item", "itemId", itemId);
    }
}
