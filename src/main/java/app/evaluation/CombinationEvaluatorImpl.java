package app.evaluation;

import it.brivizo.domain.models.ExtractionNumbers;
import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.UserCombination;

import app.lottery.match.CombinationMatch;

/**
 * Flags follow the drawn order, unlike CombinationMatcher, whose flags follow the user's order, so
 * the same pair can give differently ordered arrays.
 */
public class CombinationEvaluatorImpl implements CombinationEvaluator {

    @Override
    public CombinationMatch evaluate(final UserCombination userCombination,
                          final ExtractionNumbers extractionNumbers) {

        // Jolly counts as matched when any user number equals it; superstar needs exact equality.
        final Combination combination = userCombination.getCombination();

        final boolean isJollyMatch = combination.containsNumber(extractionNumbers.jolly);
        // Exact equality, unlike jolly, which matches by containment among the user's numbers.
        final boolean isSuperstarMatch = userCombination.getSuperstar() == extractionNumbers
                .superstar;

        final boolean[] extractedNumbers = computeMatches(combination, extractionNumbers
                .extractionCombination);

        return  new CombinationMatch(extractedNumbers, isSuperstarMatch, isJollyMatch);
    }

    /**
     * The flag at index i is true when the drawn number at position i appears in the user combination;
     * for example drawn {5,9,...} and user containing 9 give flags {false,true,...}.
     */
    private boolean[] computeMatches(final Combination userCombination, final Combination extractionCombination) {

        // A fresh array on every call, since CombinationMatch keeps the reference it is given.
        final boolean[] extractedNumbers = {
                false,
                false,
                false,
                false,
                false,
                false};

        // Assumes a combination always holds exactly six numbers; fewer would throw an index
        // exception.
        for (int i = 0; i < Combination.LENGTH; i++) {
            if (userCombination.containsNumber(extractionCombination.asArray()[i])) {
                extractedNumbers[i] = true;
            }
        }

        return extractedNumbers;
    }

}
