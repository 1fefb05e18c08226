/*
 * Looks up the ad view inside a given view hierarchy and, only when it is present, passes it a
 * freshly built AdRequestConfig.
 */
package app.ads2;

import android.view.View;

import com.google.android.gms.ads.AdView;

import ads.AdRequestConfig;
import app.resources.ViewIds;

public abstract class AdViewLoader {
  private static void loadAdRequest(AdView adView) {
    adView.b(new AdRequestConfig.AdRequestConfigBuilder().build());
  }

  public static void loadAdIfPresent(View view) {
    View adView = view.findViewById(ViewIds.adView);
    if (adView != null) {
      // The cast assumes the view found under that id is an AdView.
      loadAdRequest((AdView) adView);
    }
  }
}
