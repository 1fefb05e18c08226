/*
 * Reads and writes int values in a private SharedPreferences file opened by name at construction.
 * putInt uses apply, so the disk write is queued asynchronously, while later reads already see the
 * new value.
 */
package appinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Numbers kept in one named preferences file.
 */
public class PrefsManager {
    private final SharedPreferences preferences;

    public PrefsManager(Context context, String preferencesName) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
