/*
 * A prize rule: matches says whether it applies, resultFor grades the match.
 */
package app.winning.rules;

import it.brivizo.domain.models.SuperenalottoResult;
import app.lottery.match.CombinationMatch;

public interface PrizeRule {

    SuperenalottoResult resultFor(CombinationMatch info);

    boolean matches(CombinationMatch info);
}
