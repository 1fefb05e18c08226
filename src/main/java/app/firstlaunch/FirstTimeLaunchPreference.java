/*
 * Supplies a first-launch flag stored in a private preferences file named by the caller.
 */
package app.firstlaunch;

import android.content.Context;
import android.content.SharedPreferences;

import app.checks.FlagSupplier;

public class FirstTimeLaunchPreference implements FlagSupplier {

    private final String preferencesName;
    private final Context context;

    public FirstTimeLaunchPreference(Context context, String preferencesName) {
        this.preferencesName = preferencesName;
        this.context = context;
    }

    @Override
    public Boolean getFlag() {
        SharedPreferences  sharedPreferences = context.getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
        // The default true covers a key that was never written. The write right after makes every
        // later call return false, so the first read consumes the flag: true, then false, false.
        Boolean isFirstTimeTheAppStarts = sharedPreferences.getBoolean("IS_FIRST_TIME_THE_APP_STARTS", true);
        sharedPreferences.edit().putBoolean("IS_FIRST_TIME_THE_APP_STARTS", false).apply();
        return isFirstTimeTheAppStarts;
    }
}
