package rewards;

import java.util.Optional;

/**
 * Keeps the reward a watched ad gave; only a reward valid now counts.
 */
public interface AdTracking {
    void saveReward(Reward reward);

    Optional getReward();

    /**
     * Checks validity at the current time, not merely that a reward is stored.
     */
    boolean hasReward();
}
