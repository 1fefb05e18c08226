/*
 * Converts a remote ExtractionDetail into the app's Extraction model. Competition number and year
 * are parsed as integers, the draw date is kept and also formatted as a yyyy-MM-dd string in CET,
 * and the six drawn numbers plus jolly and superstar are copied over. When detail is available it
 * also turns jackpot and prize amounts from cents into Italian-formatted euro strings and spreads
 * each win into per-category fields by its type code. translate is the only public entry point and
 * wraps any failure in ExtractionTranslationException.
 */
package it.brivizo.features.last_extraction.data.adapter;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.ExtractionDetail;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ExtractionTranslator {

    /**
     * One formatter instance lives as long as the translator and is reused by every call to
     * buildExtraction.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);

    public ExtractionTranslator() {
        // Formatting in CET makes dateString the calendar day in Central European time, whatever
        // the device's default zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("CET"));
    }

    /**
     * Catching Exception turns any failure into one unchecked ExtractionTranslationException
     * carrying the cause, such as a null part of detail, a non-numeric number or year, or a short
     * combination array.
     */
    public Extraction translate(ExtractionDetail detail) {

        try {
            return buildExtraction(detail);

        } catch (Exception e) {
            throw new ExtractionTranslationException(e);
        }

    }

    private Extraction buildExtraction(ExtractionDetail detail) {

        Extraction extraction = new Extraction();

        extraction.setNumber(Integer.parseInt(detail.getCompetition().getNumber()));
        extraction.setDate(detail.getExtractionDate());
        extraction.setDateString(dateFormat.format(detail.getExtractionDate()));
        extraction.setYear(Integer.parseInt(detail.getCompetition().getYear()));

        // The combination array must hold at least six entries, otherwise the index throws and the
        // whole translation fails.
        extraction.setNumber_1(detail.getWinningCombination().getCombination()[0]);
        extraction.setNumber_2(detail.getWinningCombination().getCombination()[1]);
        extraction.setNumber_3(detail.getWinningCombination().getCombination()[2]);
        extraction.setNumber_4(detail.getWinningCombination().getCombination()[3]);
        extraction.setNumber_5(detail.getWinningCombination().getCombination()[4]);
        extraction.setNumber_6(detail.getWinningCombination().getCombination()[5]);
        extraction.setNumber_Jolly(detail.getWinningCombination().getJolly());
        extraction.setNumber_Superstar(detail.getWinningCombination().getSuperstar());
        extraction.setDetailAvailable(detail.getAvailableDetail());

        if (extraction.isDetailAvailable()) {

            // Each amount goes cents to euros to text: a jackpot of 123456 cents becomes 1234.56
            // and then "1234,56", with no thousands separator.
            extraction.setJackpotOfCurrentCompetition(formatAmount(centsToEuros(detail.getJackpot().getJackpotOfCurrentCompetition())));
            extraction.setJackpotOfOrdinance(formatAmount(centsToEuros(detail.getJackpot().getJackpotOfOrdinance())));
            extraction.setJackpotOfPreviousExtraction(formatAmount(centsToEuros(detail.getJackpot().getJackpotOfPreviousExtraction())));
            extraction.setTotalJackpot(formatAmount(centsToEuros(detail.getJackpot().getTotalJackpot())));

            // Each win fills the fields for its category. A type code with no case is skipped, and
            // a repeated code overwrites the earlier values.
            for (ExtractionDetail.Win win : detail.getWonDetail().getWins()) {

                String amount = formatAmount(centsToEuros(win.getQuote().getAmount()));
                String winnerCount = win.getNumber();
                String winnerType = win.getQuote().getWinCategory().getType();

                setWinnerForCategory(winnerType, extraction, amount, winnerCount);

            }

            // These four superstar fields are set to zero after the loop, since no category code
            // in setWinnerForCategory fills them.
            extraction.setAmount_6_atSuperstar("0");
            extraction.setNumberOfWinnerWith_6_AtSuperstar("0");
            extraction.setAmount_5plus1_atSuperstar("0");
            extraction.setNumberOfWinnerWith_5Plus1_AtSuperstar("0");

            // If no win of type "9" arrived, the two-match fields get zero values instead of
            // staying null.
            if (extraction.getAmount_2() == null) {
                extraction.setAmount_2("0,00");
                extraction.setNumberOfWinnerWith_2("0");
            }

        }

        return extraction;

    }

    /**
     * Dividing by a double keeps the cents: 250 gives 2.5, not the integer 2.
     */
    private double centsToEuros(long cents) {
        return cents / 100D;
    }

    /**
     * Always two decimals with the Italian comma, so 2.5 gives "2,50" and 0 gives "0,00".
     */
    private String formatAmount(double amount) {
        return String.format(Locale.ITALIAN, "%.2f", amount);
    }

    /**
     * Maps a category type code to its pair of amount and winner-count setters. For example, "9"
     * goes to the two-match fields and "14" to the six-match fields.
     */
    private void setWinnerForCategory(String winnerType, Extraction extraction, String amount, String numberOfWinner) {

        switch (winnerType) {
            case "9":
                extraction.setAmount_2(amount);
                extraction.setNumberOfWinnerWith_2(numberOfWinner);
                break;
            case "10":
                extraction.setAmount_3(amount);
                extraction.setNumberOfWinnerWith_3(numberOfWinner);
                break;
            case "11":
                extraction.setAmount_4(amount);
                extraction.setNumberOfWinnerWith_4(numberOfWinner);
                break;
            case "12":
                extraction.setAmount_5(amount);
                extraction.setNumberOfWinnerWith_5(numberOfWinner);
                break;
            case "13":
                extraction.setAmount_5plus1(amount);
                extraction.setNumberOfWinnerWith_5plus1(numberOfWinner);
                break;
            case "14":
                extraction.setAmount_6(amount);
                extraction.setNumberOfWinnerWith_6(numberOfWinner);
                break;
            case "20":
                extraction.setAmount_0_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_0_AtSuperstar(numberOfWinner);
                break;
            case "21":
                extraction.setAmount_1_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_1_AtSuperstar(numberOfWinner);
                break;
            case "22":
                extraction.setAmount_2_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_2_AtSuperstar(numberOfWinner);
                break;
            case "23":
                extraction.setAmount_3_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_3_AtSuperstar(numberOfWinner);
                break;
            case "24":
                extraction.setAmount_4_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_4_AtSuperstar(numberOfWinner);
                break;
            case "25":
                extraction.setAmount_5_atSuperstar(amount);
                extraction.setNumberOfWinnerWith_5_AtSuperstar(numberOfWinner);
                break;
        }

    }

}
