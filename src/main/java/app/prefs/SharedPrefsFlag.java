/*
 * A flag persisted as one boolean under a fixed key in an app-private preferences file, so the
 * value survives restarts.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsFlag implements Flag, Flag.FlagWriter {

    private final SharedPreferences preferences;

    public SharedPrefsFlag(Context context) {
        preferences = context.getSharedPreferences("it.brivizo.preferences", Context.MODE_PRIVATE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // apply updates the in-memory preferences right away and writes to disk in the background,
        // so a following isEnabled already sees the new value.
        preferences.edit()
                .putBoolean("NEXT_EXTRACTION_VISIBLE_IN_HOME", enabled)
                .apply();
    }

    @Override
    public boolean isEnabled(){
        // Returns true until setEnabled has stored a value.
        return preferences.getBoolean("NEXT_EXTRACTION_VISIBLE_IN_HOME", true);
    }
}
