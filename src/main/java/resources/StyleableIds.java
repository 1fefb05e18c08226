package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] FR_STYL_BtnRemoveAds = R.styleable.BtnRemoveAds;
    /**
     * Index of the prefix attribute within the FR_STYL_BtnRemoveAds array, used when reading a
     * TypedArray.
     */
    public static final int FR_STYL_prefix = R.styleable.BtnRemoveAds_prefix;
}
