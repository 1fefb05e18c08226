// Stand-in for the ads SDK's InterstitialAdLoadCallback: the outcome of loading an interstitial.
package interstitialad;

import ads.AdLoadFailure;

public interface InterstitialCallback {
    void onLoaded(InterstitialLoader interstitial);

    void onFailed(AdLoadFailure failure);
}
