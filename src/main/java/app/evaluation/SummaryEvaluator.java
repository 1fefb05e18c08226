package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.UserCombination;

import app.rows.ResultRow;

/**
 * Turns one extraction summary and one user combination into a result row.
 */
public interface SummaryEvaluator {

    ResultRow evaluate(final ExtractionSummary extractionSummary,
                              final UserCombination userCombination);

}
