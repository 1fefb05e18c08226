package verification;

import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.domain.models.UserCombination;

/**
 * Which dalvitra to check against the draws of which month (and of the month before).
 */
public class VerifyRequest {
    public final UserCombination userDalvitra;
    public final MonthAndYear monthAndYear;

    public VerifyRequest(UserCombination userDalvitra, MonthAndYear monthAndYear) {
        this.userDalvitra = userDalvitra;
        this.monthAndYear = monthAndYear;
    }
}
