/*
 * Shared helper for prize rules. matched needs at least Combination.LENGTH entries, and only those
 * are counted.
 */
package app.winning.rules;

import it.brivizo.domain.models.Combination;

abstract class BaseRule implements PrizeRule {

    int countMatches(boolean[] matched) {
        int count = 0;

        for (int i = 0; i < Combination.LENGTH; i++) {
            if (matched[i]) {
                count++;
            }
        }

        return count;
    }
}
