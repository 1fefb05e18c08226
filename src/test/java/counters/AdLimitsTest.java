package counters;

import static org.junit.Assert.assertEquals;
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

import usagestore.UsageStore;

@RunWith(RobolectricTestRunner.class)
public class AdLimitsTest {

    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();
    private final UsageStore usage = new UsageStore(app);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    /** Whether this use of the counter opened the interstitial. */
    private boolean openedInterstitial(Counter counter) {
        counter.showAd(activity);
        // getNextStartedActivity consumes the intent, so each call sees only activities started
        // since the previous call.
        Intent started = shadow.getNextStartedActivity();
        if (started == null) {
            return false;
        }
        // Any other started activity fails the test instead of counting as no interstitial.
        assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
        return true;
    }

    /** The uses, up to max, until the counter opened the interstitial; 0 if it did not. */
    private int usesUntilInterstitial(Counter counter, int max) {
        // Counts from 1; the returned number is how many showAd calls it took to reach the
        // interstitial.
        for (int use = 1; use <= max; use++) {
            if (openedInterstitial(counter)) {
                return use;
            }
        }
        return 0;
    }

    @Test
    public void countersOpenTheInterstitialOnEveryEighthUseFromTheThirdStartOfTheApp() {
        Counter scans = app.getScanCounter();
        // below the usage limit (the first and the second start) the eighth use only starts the count again
        assertEquals(1, usage.getStarts());
        assertEquals(0, usesUntilInterstitial(scans, 8));
        usage.recordStart();
        assertEquals(0, usesUntilInterstitial(scans, 8));

        usage.recordStart();
        // From the count started over, eight uses give the interstitial on the eighth.
        assertEquals(8, usesUntilInterstitial(scans, 20));
        // Seven more stay short of the next eighth use.
        assertEquals(0, usesUntilInterstitial(scans, 7));
        // the detail counter keeps its own count: its use is not the scans' eighth
        app.getExtractionDetailCounter().attach(activity);
        assertNull(shadow.getNextStartedActivity());
        // The eighth scan use after the seven above.
        assertTrue(openedInterstitial(scans));
    }
}
