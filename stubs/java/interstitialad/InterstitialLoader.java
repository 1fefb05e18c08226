// Stand-in for the ads SDK's InterstitialAd: it loads at once and, once shown, the user closes it.
package interstitialad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestConfig;
import ads.InterstitialListener;

/**
 * load reports success on the main looper without requesting anything, and show fires onShown,
 * onImpression and onDismissed there in one go.
 */
public class InterstitialLoader {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private InterstitialListener listener;

    protected InterstitialLoader() {
    }

    public static void load(Activity activity, String adUnitId, AdRequestConfig request, InterstitialCallback callback) {
        main.post(() -> callback.onLoaded(new InterstitialLoader()));
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        main.post(() -> {
            listener.onShown();
            listener.onImpression();
            listener.onDismissed();
        });
    }
}
