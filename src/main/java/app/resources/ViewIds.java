package app.resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ViewIds {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }

    public static final int adView = R.id.adView;
}
