package settings;

/**
 * The app's settings by key.
 */
public interface SettingsStore {
    Object get(String key);

    /**
     * Values are always stored as strings.
     */
    void put(String key, String value);
}
