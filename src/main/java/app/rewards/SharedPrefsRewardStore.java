/*
 * Persists a single reward in SharedPreferences as three entries: type name, creation time and
 * expiration time. Saving overwrites any earlier reward. Reading rebuilds the reward and keeps it
 * only if it is valid at the current wall-clock time, so hasReward changes from true to false over
 * time with no write.
 */
package app.rewards;

import android.content.SharedPreferences;

import rewards.AdTracking;
import rewards.Reward;

import java.util.Optional;

public class SharedPrefsRewardStore implements AdTracking {

    private static final String KEY_REWARD_NAME = "reward_name";
    private static final String KEY_REWARD_CREATION = "reward_creation";
    private static final String KEY_REWARD_EXPIRATION = "reward_expiration";

    private final SharedPreferences preferences;

    public SharedPrefsRewardStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static Optional validOrEmpty(Reward reward) {
        return reward.isValidAt(now()) ? Optional.of(reward) : Optional.empty();
    }

    private Optional loadReward() {
        String name = preferences.getString(KEY_REWARD_NAME, null);
        // Long.MAX_VALUE is the "not stored" marker for both timestamps; a reward saved with that
        // exact value reads back as absent.
        long creation = preferences.getLong(KEY_REWARD_CREATION, Long.MAX_VALUE);
        long expiration = preferences.getLong(KEY_REWARD_EXPIRATION, Long.MAX_VALUE);

        // A stored name that matches no Reward.Type constant makes valueOf throw
        // IllegalArgumentException instead of returning empty.
        return (name == null || creation == Long.MAX_VALUE || expiration == Long.MAX_VALUE) ?
                Optional.empty() : Optional.of(
                        Reward.create(Reward.Type.valueOf(name), creation, expiration)
        );
    }

    @Override
    public void saveReward(Reward reward) {
        // apply writes asynchronously, but the in-memory SharedPreferences is updated at once, so
        // a getReward straight after this sees the new reward.
        preferences.edit()
                .putString(KEY_REWARD_NAME, reward.type.name())
                .putLong(KEY_REWARD_CREATION, reward.creation)
                .putLong(KEY_REWARD_EXPIRATION, reward.expiration)
                .apply();
    }

    @Override
    public Optional getReward() {
        // Validity is checked again on every call against System.currentTimeMillis(), not cached.
        return loadReward().flatMap(reward -> validOrEmpty((Reward) reward));
    }

    @Override
    public boolean hasReward() {
        return getReward().isPresent();
    }
}
