package appservices;

import settings.SettingsStore;

/**
 * App-wide services apart from ads.
 */
public interface AppServices {
    /**
     * The store that callers read and write settings through.
     */
    SettingsStore getSettingsStore();
}
