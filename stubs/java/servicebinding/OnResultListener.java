// Stand-in for the ads SDK's OnUserEarnedRewardListener: receives the reward of a watched ad.
package servicebinding;

public interface OnResultListener {
    void onResult(ServiceResult result);
}
