/*
 * Chooses the tracker implementation by Android API level: a NewTracker on Upside Down Cake (API
 * 34) or later, otherwise the base class's tracker.
 */
package os.compat;

import android.os.Build;

import platformcompat.PlatformCompat;

import tracking.TrackerProvider.Tracker;

import trackingimpl.NewTracker;

/**
 * Implementazione Android della logica di compatibilità.
 */
public class AndroidPlatformCompat extends PlatformCompat {

    private boolean isAtLeastSdk(int minSdk) {
        Integer sdk = SdkVersion.sdkInt;
        // An unknown SDK level counts as new enough, so the newer tracker is also chosen when the
        // level can't be read.
        return sdk == null || sdk >= minSdk;
    }

    @Override
    public Tracker createTracker() {
        return isAtLeastSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? new NewTracker() : super.createTracker();
    }

    private static final class SdkVersion {
        private static final SdkVersion instance = new SdkVersion();
        private static final Integer sdkInt;

        static {
            Integer value;
            // Reads Build.VERSION.SDK_INT by reflection. Any failure, a non-integer value or a
            // value that isn't positive leaves the level unknown (null).
            try {
                Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = raw instanceof Integer ? (Integer) raw : null;
            } catch (Throwable t) {
                value = null;
            }
            sdkInt = value != null && value > 0 ? value : null;
        }
    }
}
