package app.evaluation;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.UserCombination;

import app.lottery.match.CombinationMatch;

/**
 * Compares one user combination with the drawn numbers.
 */
public interface CombinationEvaluator {

    /**
     * Returns one flag per drawn number plus the superstar and jolly flags; this implementation
     * orders flags by drawn position.
     */
    CombinationMatch evaluate(final UserCombination userCombination,
                    final ExtractionNumbers extractionNumbers);

}
