package app.lottery.match;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.UserCombination;

/**
 * Flags follow the user's order; for example, a user combination {9, ...} with 9 drawn anywhere
 * sets index 0.
 */
public class CombinationMatcher implements Matcher {

    @Override
    public CombinationMatch match(UserCombination userCombination, ExtractionNumbers extractionNumbers) {
        Combination userNumbers = userCombination.getCombination();
        // Jolly counts as matched if it appears anywhere among the user's six numbers.
        boolean jolly = userNumbers.containsNumber(extractionNumbers.jolly);
        // Exact equality, unlike jolly, which matches by containment.
        boolean superstar = userCombination.getSuperstar() == extractionNumbers.superstar;
        boolean[] matches = matchNumbers(extractionNumbers.extractionCombination, userNumbers);
        return new CombinationMatch(matches, superstar, jolly);
    }

    private boolean[] matchNumbers(Combination extractionCombination, Combination userCombination) {
        // matches[i] is true when the user's i-th number is among the drawn six, so order follows
        // the user's combination. asArray needs at least six entries.
        boolean[] matches = new boolean[]{false, false, false, false, false, false};
        for (int i = 0; i < Combination.LENGTH; i++) {
            if (extractionCombination.containsNumber(userCombination.asArray()[i])) {
                matches[i] = true;
            }
        }
        return matches;
    }

}
