package usagestore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how many times the app has started, in the app's preferences file.
 */
public class UsageStore {
    private static final String KEY_APP_STARTS = "APP_STARTS";

    private final SharedPreferences preferences;

    public UsageStore(Context context) {
        this.preferences = context.getSharedPreferences("it.brivizo.preferences", Context.MODE_PRIVATE);
    }

    public void recordStart() {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putInt(KEY_APP_STARTS, getStarts() + 1).apply();
    }

    public int getStarts() {
        // Zero before the first recorded start.
        return preferences.getInt(KEY_APP_STARTS, 0);
    }
}
