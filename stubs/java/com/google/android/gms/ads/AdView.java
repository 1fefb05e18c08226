// Stand-in for the ads SDK's banner AdView: a loaded request shows a plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdRequestConfig;

public class AdView extends FrameLayout {
    private TextView banner;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request (loadAd). */
    public void b(AdRequestConfig request) {
        // The request goes unread in this stub, unlike the ads SDK, which fetches an ad for it.
        if (banner == null) {
            banner = new TextView(getContext());
            banner.setText("Pubblicità");
            addView(banner);
        }
    }
}
