package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ThemeResources {
    private ThemeResources() {
    }

    /**
     * Colours for an action shown as disabled and as enabled.
     */
    public static final int action_disabled = R.color.action_disabled;
    public static final int action_enabled = R.color.action_enabled;
}
