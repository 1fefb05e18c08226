/*
 * Switches the reward screen's overall layout, shows an entered code and opens play.
 */
package app.reward;

public interface RewardView {

    void showPlayScreen();

    void showAvailableRewardOnly();

    void showActiveSubscriptionView();

    void showActiveRewardView();

    void showRewardAndSubscriptionView();

    void showCode(String coupon);

}
