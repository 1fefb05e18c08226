package rewards;

import app.predicate.VisibilityCondition;
import app.rewards.SharedPrefsRewardStore;

/**
 * Satisfied while no reward is active, so ads and offers may show.
 */
public class PreferencesSource implements VisibilityCondition {
    private final SharedPrefsRewardStore rewardStore;

    public PreferencesSource(SharedPrefsRewardStore rewardStore) {
        this.rewardStore = rewardStore;
    }

    @Override
    public boolean isSatisfied() {
        // Inverted: while a reward is active, ads and offers stay hidden, so the condition fails.
        return !rewardStore.hasReward();
    }
}
