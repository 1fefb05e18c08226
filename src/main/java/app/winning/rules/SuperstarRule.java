/*
 * Grades matches where the superstar hit. Every count from zero to six maps to its own superstar
 * result, so unlike MainRule even zero or one matched ball does not give NONE.
 */
package app.winning.rules;

import it.brivizo.domain.models.SuperenalottoResult;
import app.lottery.match.CombinationMatch;

public class SuperstarRule extends BaseRule {

    @Override
    public boolean matches(CombinationMatch info) {
        return info.isSuperstarMatch();
    }

    @Override
    public SuperenalottoResult resultFor(CombinationMatch info) {
        // Example: two true entries give SUPERSTAR_TWO; five plus isJollyMatch give
        // SUPERSTAR_FIVE_PLUS_ONE. Only a count outside 0..6 reaches the default, which returns
        // plain NONE rather than a superstar value.
        switch (countMatches(info.getMatches())) {
            case 0:
                return SuperenalottoResult.SUPERSTAR_ZERO;
            case 1:
                return SuperenalottoResult.SUPERSTAR_ONE;
            case 2:
                return SuperenalottoResult.SUPERSTAR_TWO;
            case 3:
                return SuperenalottoResult.SUPERSTAR_THREE;
            case 4:
                return SuperenalottoResult.SUPERSTAR_FOUR;
            case 5:
                return info.isJollyMatch() ? SuperenalottoResult.SUPERSTAR_FIVE_PLUS_ONE : SuperenalottoResult.SUPERSTAR_FIVE;
            case 6:
                return SuperenalottoResult.SUPERSTAR_SIX;
            default:
                return SuperenalottoResult.NONE;
        }
    }
}
