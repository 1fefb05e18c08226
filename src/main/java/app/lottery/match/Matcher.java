package app.lottery.match;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.UserCombination;

public interface Matcher {
    /**
     * Compares a user's combination with one draw, per number and for both bonuses.
     */
    CombinationMatch match(UserCombination userCombination, ExtractionNumbers extractionNumbers);
}
