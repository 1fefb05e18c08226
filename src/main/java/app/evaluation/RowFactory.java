/*
 * Flattens an extraction summary, its match flags and the prize result into one ResultRow. The row
 * holds the competition number, the date, the six winning numbers, jolly and superstar, then the
 * six per-position match flags, the superstar and jolly match flags, and the result.
 */
package app.evaluation;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.SuperenalottoResult;

import app.lottery.match.CombinationMatch;
import app.rows.ResultRow;

public class RowFactory {

    /**
     * Package-private, so callers are in app.evaluation. Both arrays are read at indexes 0 to 5,
     * so each must hold at least six entries. Mind the order: the winning jolly comes before the
     * superstar, but the superstar match comes before the jolly match.
     */
    ResultRow createRow(ExtractionSummary summary, CombinationMatch match,
                  SuperenalottoResult result) {

        return new ResultRow(
                 summary.getCompetition().getNumber(),
                 summary.getExtractionDate(),
                 summary.getWinningCombination().getCombination()[0],
                 summary.getWinningCombination().getCombination()[1],
                 summary.getWinningCombination().getCombination()[2],
                 summary.getWinningCombination().getCombination()[3],
                 summary.getWinningCombination().getCombination()[4],
                 summary.getWinningCombination().getCombination()[5],
                 summary.getWinningCombination().getJolly(),
                 summary.getWinningCombination().getSuperstar(),
                 match.getMatches()[0], match.getMatches()[1], match.getMatches()[2],
                 match.getMatches()[3], match.getMatches()[4], match.getMatches()[5],
                 match.isSuperstarMatch(), match.isJollyMatch(), result

        );
    }
}
