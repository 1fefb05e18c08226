package app.mapping;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.domain.models.UserCombinationWithResult;

/**
 * One call handles one combination; CombinationResultListMapper repeats it over a list.
 */
public interface CombinationResultMapper {

    /**
     * Computes the match and prize of one user combination against one extraction.
     */
    UserCombinationWithResult calculateResult(Extraction extraction, UserCombination userCombination);
}
