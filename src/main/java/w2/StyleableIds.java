package w2;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] removeAdsWidget = R.styleable.RemoveAdsWidget;
    /**
     * An index into the removeAdsWidget array, as TypedArray lookups expect.
     */
    public static final int removeAdsWidgetAnalyticsPrefix = R.styleable.RemoveAdsWidget_analyticsPrefix;
}
