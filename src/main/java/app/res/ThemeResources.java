/*
 * Fixed integer resource ids for the primary, accent and text colors.
 */
package app.res;

public abstract class ThemeResources {
    public static final int primaryColor = 2131099701;
    public static final int accentColor = 2131099702;
    public static final int textColor = 2131099770;
}
