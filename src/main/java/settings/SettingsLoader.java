package settings;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads every setting of the preferences file at once; get answers from that reading.
 */
public class SettingsLoader {
    private final SharedPreferences preferences;
    /**
     * Empty until load runs, so get returns null before the first load.
     */
    private Map<String, ?> loaded = Collections.emptyMap();

    public SettingsLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void load() {
        // A fresh copy: values stay as they were read until load runs again.
        loaded = new HashMap<>(preferences.getAll());
    }

    public Object get(String key) {
        return loaded.get(key);
    }
}
