/*
 * Carries a verified bet slip to the verify screen. The builder collects the parsed fields, and
 * build copies them into the final fields, while two public mutable fields are filled in after
 * building. panelsAsUserCombinations turns the played panels into UserCombination values so they
 * can be checked against a draw.
 */
package cardresult;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.UserCombinationWithResult;

import it.brivizo.domain.models.UserCombination;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * A verified bet slip: the draw it was played for, the shop, the totals won, the drawn numbers,
 * the played panels and the verification outcome.
 */
public class CardResult {
    public final String code;
    /**
     * Filled from the builder's competitionNumber: the builder and this class use different names
     * for the same value.
     */
    public final String extractionNumber;
    public final String competitionYear;
    public final Date extractionDate;
    public final StoreInfo storeInfo;
    public final String ordinaryTotalAmount;
    public final String instantaneousTotalAmount;
    public final WinningCombination winningCombination;
    public final List<PanelNumbers> panels;
    /**
     * One of the OutcomeCode type constants. VerifyBetSlipPresenter chooses its warning by
     * switching on this value.
     */
    public final int outcomeType;
    public final String outcomeTitle;
    public final String outcomeDescription;
    /** The slip's draw; set by cardservice.CardResultService. */
    public Extraction extraction;
    /** Each panel as a combination with its result against the draw; set by cardservice.CardResultService. */
    public List<UserCombinationWithResult> userCombinationResults;

    /**
     * Copies each builder field by reference. The panel list is the same list passed to the
     * builder, not a copy. Nothing is validated, so unset strings stay null and an unset
     * outcomeType is 0.
     */
    private CardResult(CardResultBuilder builder) {
        this.code = builder.code;
        this.extractionNumber = builder.competitionNumber;
        this.competitionYear = builder.competitionYear;
        this.extractionDate = builder.date;
        this.storeInfo = builder.store;
        this.ordinaryTotalAmount = builder.totalOrdinary;
        this.instantaneousTotalAmount = builder.totalInstantaneous;
        this.winningCombination = builder.winningCombination;
        this.panels = builder.panels;
        this.outcomeType = builder.outcomeType;
        this.outcomeTitle = builder.outcomeTitle;
        this.outcomeDescription = builder.outcomeDescription;
    }

    /**
     * The panels as combinations of the user, named by the slip's code and active on the draw's day (no day when the
     * slip has no date).
     */
    public List<UserCombination> panelsAsUserCombinations() {
        // Joda's fromDateFields reads the date's fields in the default time zone. A null date
        // leaves both day arguments null.
        LocalDate day = extractionDate == null ? null : LocalDate.fromDateFields(extractionDate);
        // A single timestamp is taken for the whole list, so every combination gets the same two
        // time values.
        Date now = new Date();
        List<UserCombination> combinations = new ArrayList<>();
        for (PanelNumbers panel : panels) {
            // An empty special field becomes superstar 0. Otherwise the special field and every
            // number must parse as int, or a NumberFormatException aborts the whole conversion. A
            // value like "07" parses as 7.
            int superstar = panel.special.isEmpty() ? 0 : Integer.parseInt(panel.special);
            // Every panel gets the same leading 0, the same day twice, the same time twice and the
            // slip's code, so the panels of one slip differ only in their numbers. For example,
            // panel 1 2 3 4 5 6 with an empty special yields numbers 1 to 6 and superstar 0.
            combinations.add(new UserCombination(0, Integer.parseInt(panel.number1), Integer.parseInt(panel.number2),
                    Integer.parseInt(panel.number3), Integer.parseInt(panel.number4), Integer.parseInt(panel.number5),
                    Integer.parseInt(panel.number6), superstar, day, day, now, now, code));
        }
        return combinations;
    }

    @Override
    public String toString() {
        // Shows only the identifying fields and the outcome type. Panels, amounts and store are
        // left out.
        return "CardResult{code=" + code + ", extraction=" + extractionNumber + "/" + competitionYear
                + ", date=" + extractionDate + ", outcome=" + outcomeType + "}";
    }

    /**
     * Every setter returns the builder so calls can be chained. Setters can be called in any
     * order, and the last value set wins.
     */
    public static class CardResultBuilder {
        private String code;
        private String competitionNumber;
        private String competitionYear;
        private Date date;
        private StoreInfo store;
        private String totalOrdinary;
        private String totalInstantaneous;
        private WinningCombination winningCombination;
        private List<PanelNumbers> panels;
        private int outcomeType;
        private String outcomeTitle;
        private String outcomeDescription;

        public CardResultBuilder code(String code) {
            this.code = code;
            return this;
        }

        public CardResultBuilder competitionNumber(String competitionNumber) {
            this.competitionNumber = competitionNumber;
            return this;
        }

        public CardResultBuilder competitionYear(String competitionYear) {
            this.competitionYear = competitionYear;
            return this;
        }

        public CardResultBuilder date(Date date) {
            this.date = date;
            return this;
        }

        public CardResultBuilder store(StoreInfo store) {
            this.store = store;
            return this;
        }

        public CardResultBuilder totalOrdinary(String totalOrdinary) {
            this.totalOrdinary = totalOrdinary;
            return this;
        }

        public CardResultBuilder totalInstantaneous(String totalInstantaneous) {
            this.totalInstantaneous = totalInstantaneous;
            return this;
        }

        public CardResultBuilder winningCombination(WinningCombination winningCombination) {
            this.winningCombination = winningCombination;
            return this;
        }

        /**
         * Accepts an untyped list. Its elements are read as PanelNumbers only when
         * panelsAsUserCombinations iterates over them.
         */
        public CardResultBuilder panels(List panels) {
            this.panels = panels;
            return this;
        }

        public CardResultBuilder outcomeType(int outcomeType) {
            this.outcomeType = outcomeType;
            return this;
        }

        public CardResultBuilder outcomeTitle(String outcomeTitle) {
            this.outcomeTitle = outcomeTitle;
            return this;
        }

        public CardResultBuilder outcomeDescription(String outcomeDescription) {
            this.outcomeDescription = outcomeDescription;
            return this;
        }

        /**
         * Each call creates a new CardResult from the current values, so one builder can produce
         * several results, which all share the same panel list.
         */
        public CardResult build() {
            return new CardResult(this);
        }
    }
}
