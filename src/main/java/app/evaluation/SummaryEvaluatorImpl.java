/*
 * Produces one ResultRow for an extraction summary and a user combination in three steps. First
 * the combination evaluator compares the user combination with the summary's drawn numbers. Then
 * the prize rule chain turns that match into a SuperenalottoResult. Finally the row factory joins
 * the summary, match and result. All three collaborators are injected through the constructor and
 * held in final fields. The class keeps no other state, so each call depends only on its arguments
 * and those collaborators.
 */
package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.SuperenalottoResult;
import it.brivizo.domain.models.UserCombination;

import app.lottery.match.CombinationMatch;
import app.rows.ResultRow;
import app.winning.rules.PrizeRuleChain;

public class SummaryEvaluatorImpl implements SummaryEvaluator {

    private final PrizeRuleChain resultCalculator;

    private final CombinationEvaluator combinationEvaluator;

    private final RowFactory rowFactory;

    public SummaryEvaluatorImpl(final PrizeRuleChain resultCalculator,
                            final CombinationEvaluator combinationEvaluator,
                            final RowFactory rowFactory) {
        this.resultCalculator = resultCalculator;
        this.combinationEvaluator = combinationEvaluator;
        this.rowFactory = rowFactory;
    }

    /**
     * Matching must finish first, because the prize rules take its CombinationMatch as input.
     */
    @Override
    public ResultRow evaluate(final ExtractionSummary extractionSummary,
                                         final UserCombination userCombination) {

        final CombinationMatch evaluationResult =
                combinationEvaluator.evaluate(userCombination,
                        extractionSummary.getExtractionNumbers());

        // The chain receives the match together with SuperenalottoResult.NONE as the starting
        // result value.
        SuperenalottoResult superenalottoResult = resultCalculator
                .evaluate(evaluationResult, SuperenalottoResult.NONE);

        return rowFactory.createRow(
                extractionSummary,
                evaluationResult,
                superenalottoResult);

    }
}
