/*
 * A read-only boolean switch, with a nested writer interface for types that can also change it.
 */
package app.prefs;

public interface Flag {

    boolean isEnabled();

    interface FlagWriter {
        void setEnabled(boolean enabled);
    }
}
