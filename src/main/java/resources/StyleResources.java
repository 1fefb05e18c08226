package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class StyleResources {
    private StyleResources() {
    }

    /**
     * Themes for dialogs and for the date picker.
     */
    public static final int dialogTheme = R.style.DialogTheme;
    public static final int datePickerTheme = R.style.DatePickerTheme;
}
