package usage;

import app.predicate.VisibilityCondition;

import usagestore.UsageStore;

/**
 * Satisfied once the app has been used enough: ads and offers leave a new user alone for his
 * first starts.
 */
public class UsageLimiter implements VisibilityCondition {

    /** Starts of the app, this one included, before ads and offers may show. */
    public static final int MIN_APP_STARTS = 3;

    private final UsageStore store;

    public UsageLimiter(UsageStore store) {
        this.store = store;
    }

    @Override
    public boolean isSatisfied() {
        // Starts 1 and 2 keep it unsatisfied; from the third start on it holds.
        return store.getStarts() >= MIN_APP_STARTS;
    }
}
