package settings;

/**
 * Hands the store the loaded settings and takes each new value in.
 */
public class SettingsBridge {
    private final SettingsLoader loader;

    public SettingsBridge(SettingsLoader loader) {
        this.loader = loader;
    }

    public Object get(String key) {
        return loader.get(key);
    }

    /**
     * Rereads the whole preferences file, so later get calls see the new values.
     */
    public void refresh() {
        loader.load();
    }
}
