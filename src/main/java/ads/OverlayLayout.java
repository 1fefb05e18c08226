/*
 * RelativeLayout subclass built from a Context, with no added behaviour.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

public final class OverlayLayout extends RelativeLayout {

  public OverlayLayout(Context context) {
    super(context);
  }
}
