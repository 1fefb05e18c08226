/*
 * Caches one PreferenceStore per name in a static map; the synchronized getter makes sure that
 * concurrent callers asking for the same name get the same instance.
 */
package preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One PreferenceStore per name for the whole process.
 */
public final class PreferenceStoreProvider {
    private static final Map<String, PreferenceStore> stores = new HashMap<>();

    private PreferenceStoreProvider() {}

    public static synchronized PreferenceStore getStore(String name) {
        return stores.computeIfAbsent(name, n -> new PreferenceStore());
    }
}
