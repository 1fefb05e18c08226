// Stand-in for the ads SDK's MobileAds: initialisation (called under its obfuscated name a) has nothing to start here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialises the SDK (initialize). */
    public static void a(Context context) {
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
