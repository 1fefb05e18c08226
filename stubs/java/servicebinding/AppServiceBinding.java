// Stand-in for the ads SDK's RewardedAd: it loads at once and stays on screen until a test's call closes it, watched or not.
package servicebinding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestConfig;
import ads.InterstitialListener;

public class AppServiceBinding {
    /** What the stand-in ad unit gives for a watched ad. */
    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_TYPE = "remove_ads";

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static AppServiceBinding onScreen;

    private InterstitialListener listener;
    private OnResultListener rewardListener;

    private AppServiceBinding() {
    }

    /**
     * Never calls onBindFailed, which the ads SDK's load can do.
     */
    public static void bind(Activity activity, String adUnitId, AdRequestConfig request, BindingCallback callback) {
        main.post(() -> callback.onBound(new AppServiceBinding()));
    }

    /**
     * Test hook: the user leaves the ad on screen; only when {@code watched} does it give its
     * reward first.
     */
    public static void closeShownAd(boolean watched) {
        AppServiceBinding ad = onScreen;
        onScreen = null;
        if (ad == null) {
            throw new IllegalStateException("no rewarded ad on screen");
        }
        main.post(() -> {
            if (watched) {
                ad.rewardListener.onResult(new ServiceResult(REWARD_AMOUNT, REWARD_TYPE));
            }
            ad.listener.onDismissed();
        });
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, OnResultListener rewardListener) {
        this.rewardListener = rewardListener;
        onScreen = this;
        main.post(() -> {
            listener.onShown();
            listener.onImpression();
        });
    }
}
