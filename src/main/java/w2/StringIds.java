package w2;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StringIds {
    private StringIds() {
    }

    /**
     * A string resource id, not the text; resolve it with getString.
     */
    public static final int isAppAppreciatedMessage = R.string.is_app_appreciated_message;
}
