package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StyleResources {
    /**
     * Only holds ids, so it is never instantiated.
     */
    private StyleResources() {
    }

    public static final int alert_dialog = R.style.alert_dialog;
}
