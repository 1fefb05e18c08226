/*
 * Builds a result table by running the summary evaluator once for each extraction summary, always
 * with the same user combination.
 */
package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.UserCombination;

import java.util.ArrayList;
import java.util.List;

import app.rows.ResultRow;
import app.rows.ResultTable;

public final class BatchEvaluatorImpl implements BatchEvaluator {

    private final SummaryEvaluator evaluator;

    public BatchEvaluatorImpl(final SummaryEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public ResultTable evaluateAll(final List<ExtractionSummary> extractionSummaries,
                                        final UserCombination userCombination) {

        // Each summary gives exactly one row, in input order. An empty list gives a table with no
        // rows.
        final List<ResultRow> evaluatedRows = new ArrayList<>();

        for (final ExtractionSummary currentSummary : extractionSummaries) {
            evaluatedRows.add(evaluator.evaluate(currentSummary, userCombination));
        }

        return new ResultTable(evaluatedRows);
    }

}
