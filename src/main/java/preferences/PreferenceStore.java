package preferences;

/**
 * A named set of settings.
 */
public final class PreferenceStore {

    /**
     * Package-private, so instances come only from PreferenceStoreProvider, which keeps one per
     * name.
     */
    PreferenceStore() {
    }
}
