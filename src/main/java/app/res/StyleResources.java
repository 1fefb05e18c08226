/*
 * Fixed integer resource ids for a dark and a light theme.
 */
package app.res;

public abstract class StyleResources {

    public static final int themeDark = 2132017154;
    public static final int themeLight = 2132017460;
}
