package app.res;

import it.brivizo.R;

/**
 * String resource whose package ResourceStrings looks names up in.
 */
public abstract class StringResources {
    /**
     * Used for its package only; the string's value is never read here.
     */
    public static final int packageAnchor = R.string.app_name;
}
