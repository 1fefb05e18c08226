/*
 * A flag kept in a field that starts enabled and is lost when the instance is discarded.
 */
package app.prefs;

public class InMemoryFlag implements Flag, Flag.FlagWriter {

    /**
     * Defaults to true, the same default SharedPrefsFlag returns when nothing has been stored.
     */
    private boolean enabled = true;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
