package verification;

import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.domain.models.UserCombination;

/**
 * Which combination to check against the draws of which month (and of the month before).
 */
public class VerifyRequest {
    /**
     * Both fields are set once in the constructor; nothing checks them for null.
     */
    public final UserCombination userCombination;
    public final MonthAndYear monthAndYear;

    public VerifyRequest(UserCombination userCombination, MonthAndYear monthAndYear) {
        this.userCombination = userCombination;
        this.monthAndYear = monthAndYear;
    }
}
