/*
 * Grades a match with an ordered list of PrizeRules, or returns a caller-given fallback.
 */
package app.winning.rules;

import it.brivizo.domain.models.SuperenalottoResult;
import app.lottery.match.CombinationMatch;

import java.util.List;

public class PrizeRuleChain {

    private final List rules;

    public PrizeRuleChain(List rules) {
        this.rules = rules;
    }

    /**
     * With MainRule and SuperstarRule each match fits exactly one, since their matches checks are
     * opposites. An empty list always returns fallback.
     */
    public SuperenalottoResult evaluate(CombinationMatch info, SuperenalottoResult fallback) {
        // The first rule that applies decides the result.
        for (PrizeRule rule : (List<PrizeRule>) rules) {
            if (rule.matches(info)) {

                return rule.resultFor(info);
            }
        }

        return fallback;
    }
}
