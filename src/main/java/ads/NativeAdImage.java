/*
 * Abstract ad image exposing a drawable, source Uri, scale, width and height that subclasses
 * supply.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAdImage {

  public abstract Drawable getDrawable();

  public abstract Uri getUri();

  public abstract double getScale();

  public abstract int getWidth();

  public abstract int getHeight();
}
