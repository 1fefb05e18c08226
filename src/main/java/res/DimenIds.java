package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class DimenIds {
    private DimenIds() {
    }

    /**
     * Holds the same id as R.dimen.list_item_spacing; the resource must exist for this to compile.
     */
    public static final int list_item_spacing = R.dimen.list_item_spacing;
}
