/*
 * Fixed integer resource ids for four icons, kept as compile-time constants.
 */
package app.res;

public abstract class DrawableIds {

    public static final int iconHome = 2131230921;
    public static final int iconSearch = 2131230930;
    public static final int iconMenu = 2131230937;
    public static final int iconShare = 2131231026;
}
