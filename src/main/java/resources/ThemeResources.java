package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ThemeResources {
    /**
     * Only holds ids, so it is never instantiated.
     */
    private ThemeResources() {
    }

    public static final int buttonColor = R.color.buttonColor;
}
