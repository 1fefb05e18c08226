/*
 * Writes one string setting to the shared preferences. commit writes synchronously, so a reload
 * right after put sees the new value.
 */
package settings;

import android.content.SharedPreferences;

/**
 * Writes settings to the preferences file.
 */
public class SharedPrefsStorage {
    private final SharedPreferences preferences;

    public SharedPrefsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
