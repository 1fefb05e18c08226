/*
 * Tests the prize rules chained with SuperstarRule before MainRule. evaluate builds a match from
 * six number flags plus the superstar and jolly flags, then asks the chain for the Superenalotto
 * result, passing null as the second argument.
 */
package app.winning.rules;

import static org.junit.Assert.assertEquals;

import app.lottery.match.CombinationMatch;
import it.brivizo.domain.models.SuperenalottoResult;
import java.util.Arrays;
import org.junit.Test;

public class PrizeRuleChainTest {

    // the order BrivizoApp.createCombinationResultMapper gives
    private final PrizeRuleChain chain = new PrizeRuleChain(Arrays.asList(new SuperstarRule(), new MainRule()));

    private SuperenalottoResult evaluate(int hits, boolean superstar, boolean jolly) {
        boolean[] matches = new boolean[6];
        for (int i = 0; i < hits; i++) {
            // Marks hits from the last slot backwards: for 2 hits, matches[5] and matches[4] are
            // set, and 0 hits leaves all six false.
            matches[5 - i] = true;
        }
        return chain.evaluate(new CombinationMatch(matches, superstar, jolly), null);
    }

    @Test
    public void fiveHitsSplitOnTheJolly() {
        assertEquals(SuperenalottoResult.FIVE_PLUS_ONE, evaluate(5, false, true));
        assertEquals(SuperenalottoResult.FIVE, evaluate(5, false, false));
        // With the superstar also hit, five numbers still split on the jolly, now into the
        // superstar variants.
        assertEquals(SuperenalottoResult.SUPERSTAR_FIVE_PLUS_ONE, evaluate(5, true, true));
        assertEquals(SuperenalottoResult.SUPERSTAR_FIVE, evaluate(5, true, false));
    }

    @Test
    public void aSuperstarHitPaysEvenWithoutNumbers() {
        assertEquals(SuperenalottoResult.SUPERSTAR_ZERO, evaluate(0, true, false));
        assertEquals(SuperenalottoResult.SUPERSTAR_SIX, evaluate(6, true, false));
    }

    @Test
    public void fewerThanTwoHitsWinNothingAndTwoWin() {
        // A jolly alone does not lift zero hits to a prize.
        assertEquals(SuperenalottoResult.NONE, evaluate(0, false, true));
        assertEquals(SuperenalottoResult.NONE, evaluate(1, false, false));
        assertEquals(SuperenalottoResult.TWO, evaluate(2, false, false));
        assertEquals(SuperenalottoResult.SIX, evaluate(6, false, false));
    }
}
