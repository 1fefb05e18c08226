package counters;

import android.app.Activity;
import android.content.SharedPreferences;

import limits.Counter;

/**
 * Counts uses in the preferences; the limit-th use starts the count again and hands the activity
 * to the next counter, which decides whether its ad opens.
 */
class UseCounter implements Counter {

    private final SharedPreferences preferences;
    private final String key;
    private final int limit;
    private final Counter next;

    UseCounter(SharedPreferences preferences, String key, int limit, Counter next) {
        this.preferences = preferences;
        this.key = key;
        this.limit = limit;
        this.next = next;
    }

    @Override
    public void showAd(Activity activity) {
        // The stored count plus this use. With limit 3, uses 1 and 2 are stored, and the third
        // resets to 0 and goes on.
        int uses = preferences.getInt(key, 0) + 1;
        if (uses < limit) {
            preferences.edit().putInt(key, uses).apply();
            return;
        }
        // The count restarts before next runs, even if next then shows nothing.
        preferences.edit().putInt(key, 0).apply();
        next.showAd(activity);
    }
}
