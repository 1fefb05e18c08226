/*
 * Grades matches that do not involve the superstar by how many balls matched, splitting five by
 * the jolly.
 */
package app.winning.rules;

import it.brivizo.domain.models.SuperenalottoResult;
import app.lottery.match.CombinationMatch;

public class MainRule extends BaseRule {

    @Override
    public boolean matches(CombinationMatch info) {
        return !info.isSuperstarMatch();
    }

    @Override
    public SuperenalottoResult resultFor(CombinationMatch info) {
        // Example: four true entries give FOUR; five plus isJollyMatch give FIVE_PLUS_ONE. Zero or
        // one match, and any count outside 0..6, give NONE.
        switch (countMatches(info.getMatches())) {
            case 0:
            case 1:
                return SuperenalottoResult.NONE;
            case 2:
                return SuperenalottoResult.TWO;
            case 3:
                return SuperenalottoResult.THREE;
            case 4:
                return SuperenalottoResult.FOUR;
            case 5:
                return info.isJollyMatch() ? SuperenalottoResult.FIVE_PLUS_ONE : SuperenalottoResult.FIVE;
            case 6:
                return SuperenalottoResult.SIX;
            default:
                return SuperenalottoResult.NONE;
        }
    }
}
