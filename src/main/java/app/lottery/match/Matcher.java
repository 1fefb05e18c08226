package app.lottery.match;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.UserDalvitra;

public interface Matcher {
    /**
     * Compares a user's dalvitra with one draw, per number and for both bonuses.
     */
    DalvitraMatch match(UserDalvitra userDalvitra, ExtractionNumbers extractionNumbers);
}
