/*
 * Grants a reward when the bound service reports a result. The application must implement
 * AdConfigProvider, which supplies the reward handler in onCreate, and the result listener then
 * saves a new Reward through that handler.
 */
package it.brivizo.features.remove_ads.with_rewarded_ad;

import android.os.Bundle;

import bound.ServiceBoundActivity;

import app.ads2.AdConfigProvider;

import rewards.AdTracking;
import rewards.Reward;

public class DefaultRewardedAdActivity extends ServiceBoundActivity {
    private AdTracking rewardAdHandler;

    @Override
    protected ResultListener getResultListener() {
        return this::onRewardResult;
    }

    private void onRewardResult(int result, String purchaseId) {
        // A result of 1 for remove_ads short-circuits, so onMessageReceived is consulted only for
        // other results.
        if ((1 == result && "remove_ads".equals(purchaseId))
                || onMessageReceived(result, purchaseId)
        ) {
            // rewardAdHandler is null until onCreate has run.
            rewardAdHandler.saveReward(Reward.create());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardAdHandler = ((AdConfigProvider) getApplication()).getSettings2();
    }
}
