package preferences;

/**
 * A named set of settings.
 */
public final class PreferenceStore {
    private final String name;

    PreferenceStore(String name) {
        this.name = name;
    }
}
