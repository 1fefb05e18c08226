package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.UserDalvitra;

import app.rows.ResultRow;

/**
 * Turns one extraction summary and one user dalvitra into a result row.
 */
public interface SummaryEvaluator {

    ResultRow evaluate(final ExtractionSummary extractionSummary,
                              final UserDalvitra userDalvitra);

}
