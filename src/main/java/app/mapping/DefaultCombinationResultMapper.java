/*
 * Scores one user combination against an extraction. The matcher compares the combination with the
 * drawn numbers, and the prize rule chain turns that match into a SuperenalottoResult. The match
 * details, the result and the extraction's won amount for that result are then copied into a
 * UserCombinationWithResult.
 */
package app.mapping;

import app.lottery.match.CombinationMatch;
import app.lottery.match.CombinationMatcher;
import app.winning.rules.PrizeRuleChain;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.SuperenalottoResult;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.domain.models.UserCombinationWithResult;

public class DefaultCombinationResultMapper implements CombinationResultMapper {

    private final PrizeRuleChain resultCalculator;
    private final CombinationMatcher matcher;

    public DefaultCombinationResultMapper(
            PrizeRuleChain resultCalculator,
            CombinationMatcher matcher) {
        this.resultCalculator = resultCalculator;
        this.matcher = matcher;
    }

    private UserCombinationWithResult buildResult(Extraction extraction, UserCombination userCombination, CombinationMatch matchResult, SuperenalottoResult result){
        // The detail-availability flag comes from the extraction, not from the combination.
        UserCombinationWithResult combinationWithResult = new UserCombinationWithResult(userCombination, extraction.isDetailAvailable());
        combinationWithResult.setCombinationNumbersMatching(matchResult.getMatches());
        combinationWithResult.setSuperstarMatching(matchResult.isSuperstarMatch());
        combinationWithResult.setResult(result);
        // The amount depends on the computed result, so it must be set after the result is known.
        combinationWithResult.setWonAmount(extraction.getWonJackpot(result));
        return combinationWithResult;
    }

    @Override
    public UserCombinationWithResult calculateResult(Extraction extraction, UserCombination userCombination) {

        CombinationMatch matchResult = matcher.match(userCombination, extraction.getExtractionNumbers());
        // NONE is handed to the chain along with the match, and whatever the chain returns becomes
        // the stored result.
        SuperenalottoResult result = resultCalculator.evaluate(matchResult, SuperenalottoResult.NONE);

        return buildResult(extraction, userCombination, matchResult, result);
    }
}
