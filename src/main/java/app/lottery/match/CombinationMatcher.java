package app.lottery.match;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.UserCombination;

public class CombinationMatcher implements Matcher {

    @Override
    public CombinationMatch match(UserCombination userDalvitra, ExtractionNumbers extractionNumbers) {
        Combination userNumbers = userDalvitra.getCombination();
        // Jolly counts as matched if it appears anywhere among the user's six numbers.
        boolean jolly = userNumbers.containsNumber(extractionNumbers.jolly);
        boolean superstar = userDalvitra.getSuperstar() == extractionNumbers.superstar;
        boolean[] matches = matchNumbers(extractionNumbers.extractionCombination, userNumbers);
        return new CombinationMatch(matches, superstar, jolly);
    }

    private boolean[] matchNumbers(Combination extractionDalvitra, Combination userDalvitra) {
        // matches[i] is true when the user's i-th number is among the drawn six, so order follows
        // the user's dalvitra. asArray needs at least six entries.
        boolean[] matches = new boolean[]{false, false, false, false, false, false};
        for (int i = 0; i < 6; i++) {
            if (extractionDalvitra.containsNumber(userDalvitra.asArray()[i])) {
                matches[i] = true;
            }
        }
        return matches;
    }

}
