/*
 * Single-method listener interface whose implementers are handed an ez argument.
 */
package ads;

import com.google.android.gms.internal.ads.ez;

public interface EventListener {
  void onAdEvent(ez adEvent);
}
