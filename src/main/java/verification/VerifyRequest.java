package verification;

import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.domain.models.UserDalvitra;

/**
 * Which dalvitra to check against the draws of which month (and of the month before).
 */
public class VerifyRequest {
    public final UserDalvitra userDalvitra;
    public final MonthAndYear monthAndYear;

    public VerifyRequest(UserDalvitra userDalvitra, MonthAndYear monthAndYear) {
        this.userDalvitra = userDalvitra;
        this.monthAndYear = monthAndYear;
    }
}
