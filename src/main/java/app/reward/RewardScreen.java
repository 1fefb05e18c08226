/*
 * Lets the presenter show or hide each of four sections: active reward, active subscriptions,
 * available reward and available subscriptions.
 */
package app.reward;

import java.util.List;

import rewards.Reward;

public interface RewardScreen {

    void hideActiveSubscriptions();

    void hideAvailableReward();

    void hideActiveReward();

    void showAvailableSubscriptions(List list);

    void hideAvailableSubscriptions();

    void showActiveSubscriptions(List subscriptions);

    void showAvailableReward(Reward reward);

    void showActiveReward(Reward reward);

}
