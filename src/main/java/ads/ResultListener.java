/*
 * Listener that receives an ez value together with an ad unit id string.
 */
package ads;

import com.google.android.gms.internal.ads.ez;

public interface ResultListener {
  void onRequestResult(ez adValue, String adUnitId);
}
