package res;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    /**
     * Each field mirrors the R.drawable entry of the same name, so renaming a drawable means
     * changing both.
     */
    public static final int ic_email = R.drawable.ic_email;
    public static final int ic_facebook = R.drawable.ic_facebook;
    public static final int ic_telegram = R.drawable.ic_telegram;
}
