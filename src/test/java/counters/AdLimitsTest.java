package counters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import it.brivizo.platform.application.BrivizoApp;
import it.ixmenex.libraries.android.ads.interstitial.view.InterstitialActivity;

import limits.Counter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import usage.UsageLimiter;
import usagestore.UsageStore;

@RunWith(RobolectricTestRunner.class)
public class AdLimitsTest {

    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();
    private final UsageStore usage = new UsageStore(app);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    /** Uses of the counter until it opened its interstitial, or 0 if it did not within 20. */
    private int usesUntilInterstitial(Counter counter) {
        for (int use = 1; use <= 20; use++) {
            counter.showAd(activity);
            Intent started = shadow.getNextStartedActivity();
            if (started != null) {
                assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
                return use;
            }
        }
        return 0;
    }

    @Test
    public void usageLimitHoldsFromTheThirdStart() {
        UsageLimiter limiter = new UsageLimiter(usage);
        assertEquals(1, usage.getStarts());
        assertFalse(limiter.isSatisfied());
        usage.recordStart();
        assertFalse(limiter.isSatisfied());
        usage.recordStart();
        assertTrue(limiter.isSatisfied());
    }

    @Test
    public void countersOpenTheInterstitialOnEveryEighthUseOnceTheAppIsUsedEnough() {
        Counter scans = app.getScanCounter();
        assertEquals(0, usesUntilInterstitial(scans));

        usage.recordStart();
        usage.recordStart();
        assertEquals(4, usesUntilInterstitial(scans));
        assertEquals(8, usesUntilInterstitial(scans));
        // the other counter keeps its own count
        app.getExtractionDetailCounter().attach(activity);
        assertNull(shadow.getNextStartedActivity());
        assertEquals(8, usesUntilInterstitial(scans));
    }
}
