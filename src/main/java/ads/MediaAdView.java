/*
 * FrameLayout created from only a Context that keeps the image scale type given to
 * setImageScaleType in a field.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import media.AdMediaContent;

public class MediaAdView extends FrameLayout {

   /**
    * Null until setImageScaleType is called, since the constructor does not set it.
    */
   private android.widget.ImageView.ScaleType scaleType;

  public MediaAdView(Context context) {
    super(context);
  }

  public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
  }

  public void setMediaContent(@NonNull AdMediaContent mediaContent) {
  }
}
