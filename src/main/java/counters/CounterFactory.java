package counters;

import android.content.Context;

import java.util.Arrays;

import app.flow.InterstitialFlow;

import it.ixmenex.libraries.android.ads.interstitial.view.InterstitialActivity;

import limits.Counter;
import purchasestatus.PurchaseStatus;
import rewards.PreferencesSource;
import usage.UsageLimiter;

/**
 * Makes counters that open an interstitial ad on every limit-th use, unless a subscription or a
 * reward is active or the app has not been used enough yet.
 */
public class CounterFactory {

    private final Context context;
    private final PurchaseStatus purchaseStatus;
    private final UsageLimiter usageLimiter;
    private final PreferencesSource preferencesSource;

    public CounterFactory(Context context, PurchaseStatus purchaseStatus, UsageLimiter usageLimiter,
                          PreferencesSource preferencesSource) {
        this.context = context;
        this.purchaseStatus = purchaseStatus;
        this.usageLimiter = usageLimiter;
        this.preferencesSource = preferencesSource;
    }

    /** The count is kept under key in the preferences file, so it survives restarts. */
    public Counter create(int limit, String key, String preferencesName) {
        // Each counter gets its own flow; the three conditions are passed in this order.
        InterstitialFlow interstitial = new InterstitialFlow(
                Arrays.asList(purchaseStatus, usageLimiter, preferencesSource), InterstitialActivity.class);
        // Counters sharing both file and key share one count. A limit of 1 or less opens on every
        // use, since the count never stays below it.
        return new UseCounter(context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE), key, limit, interstitial);
    }
}
