package app.evaluation;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.UserCombination;

import app.lottery.match.DalvitraMatch;

/**
 * Compares one user dalvitra with the drawn numbers.
 */
public interface DalvitraEvaluator {

    DalvitraMatch evaluate(final UserCombination userDalvitra,
                    final ExtractionNumbers extractionNumbers);

}
