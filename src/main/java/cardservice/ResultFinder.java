package cardservice;

import cardresult.CardResult;

import it.brivizo.domain.models.Extraction;

/**
 * The draw a verified bet slip was played for, as the slip reports it: number, year, date and its winning
 * combination (six numbers, jolly, superstar; empty while the draw hasn't taken place).
 */
public class ResultFinder {
    public Extraction find(CardResult cardResult) {
        Extraction extraction = new Extraction();
        extraction.setNumber(toInt(cardResult.extractionNumber));
        extraction.setYear(toInt(cardResult.competitionYear));
        extraction.setDate(cardResult.extractionDate);
        // winningCombination must not be null; its eight slots map in order below.
        String[] numbers = cardResult.winningCombination.numbers;
        extraction.setNumber_1(numbers[0]);
        extraction.setNumber_2(numbers[1]);
        extraction.setNumber_3(numbers[2]);
        extraction.setNumber_4(numbers[3]);
        extraction.setNumber_5(numbers[4]);
        extraction.setNumber_6(numbers[5]);
        // Slot 6 is the jolly and slot 7 the superstar.
        extraction.setNumber_Jolly(numbers[6]);
        extraction.setNumber_Superstar(numbers[7]);
        return extraction;
    }

    /**
     * Null or "" gives 0, and "12" gives 12; other non-numeric text throws NumberFormatException.
     */
    private static int toInt(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
