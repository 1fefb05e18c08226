/*
 * Contract for turning a list of extraction summaries and one user combination into a result
 * table.
 */
package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.UserCombination;

import java.util.List;

import app.rows.ResultTable;

/**
 * Evaluates one user combination against many extractions.
 */
public interface BatchEvaluator {
    ResultTable evaluateAll(List<ExtractionSummary> extractionSummaries, UserCombination userCombination);
}
