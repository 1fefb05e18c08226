/*
 * Holds an application context together with the preference store obtained under the "common" key;
 * both are fixed at construction.
 */
package app.settings;

import preferences.PreferenceStore;
import preferences.PreferenceStoreProvider;

import appcontext.AppContext;

public final class ConfigHolder {

    private final AppContext source;
    private final PreferenceStore store;

    public ConfigHolder(AppContext context) {
        PreferenceStore store = PreferenceStoreProvider.getStore("common");
        this.source = context;
        this.store = store;
    }

}
