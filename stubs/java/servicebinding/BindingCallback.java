// Stand-in for the ads SDK's RewardedAdLoadCallback: the outcome of loading a rewarded ad.
package servicebinding;

import ads.AdLoadFailure;

public interface BindingCallback {
    void onBindFailed(AdLoadFailure failure);

    void onBound(Object rewardedAd);
}
