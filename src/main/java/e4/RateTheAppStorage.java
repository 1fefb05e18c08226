package e4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the rate card may still show, kept in the preferences: it may until the user has
 * answered it.
 */
public class RateTheAppStorage {
    /**
     * Changing this key would make the card show again to users who already answered it.
     */
    private static final String KEY_DONE = "RATE_THE_APP_DONE";

    private final SharedPreferences preferences;

    public RateTheAppStorage(Context context, String preferencesName) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public boolean canShow() {
        // A missing key means no answer yet, so the card may show.
        return !preferences.getBoolean(KEY_DONE, false);
    }

    public void setDone() {
        // apply writes to disk later, but the value in memory changes at once, so canShow returns
        // false right after.
        preferences.edit().putBoolean(KEY_DONE, true).apply();
    }
}
