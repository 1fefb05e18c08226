package settings;

/**
 * Reads through the bridge's loaded settings and writes through the storage, reloading after
 * each write.
 */
public class SettingsStoreImpl implements SettingsStore {
    private final SharedPrefsStorage storage;
    private final SettingsBridge bridge;

    public SettingsStoreImpl(SharedPrefsStorage storage, SettingsBridge bridge) {
        this.storage = storage;
        this.bridge = bridge;
    }

    @Override
    public Object get(String key) {
        return bridge.get(key);
    }

    @Override
    public void put(String key, String value) {
        // The write comes first because the reload must see the committed value.
        storage.put(key, value);
        // Rereads every setting, not just this key.
        bridge.refresh();
    }
}
