/*
 * Converts a network card result into the domain CardResult. translate rejects a null input, then
 * toCard maps the competition, win details, store, winning combination and panels through small
 * helpers, most of which turn missing parts into empty strings. The outcome code is resolved
 * through the injected OutcomeLookup into the type, title and description written into the result.
 * Panels are kept only when their type and number count match, and their numbers lose leading
 * zeros.
 */
package card.translate;

import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.NetworkCardResult;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardResultTranslatorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cardresult.CardResult;
import cardresult.OutcomeCode;
import cardresult.PanelNumbers;
import cardresult.StoreInfo;
import cardresult.WinningCombination;

public class DefaultCardResultTranslator implements CardResultTranslator {

    private final OutcomeLookup outcomeLookup;

    public DefaultCardResultTranslator(OutcomeLookup outcomeLookup) {
        this.outcomeLookup = outcomeLookup;
    }

    @Override
    public CardResult translate(NetworkCardResult networkCardResult) {
        if (networkCardResult == null)
            throw new CardResultTranslatorException("Input networkCardResult is null");
        else
            return toCard(networkCardResult);
    }

    /**
     * Returns the number of the winning combination at index, or an empty string when the list is
     * null or too short; a five-element list gives "" for indexes 5, 6 and 7.
     */
    private String numberAt(List list, int index) {
        if (list != null && list.size() > index) {
            NetworkCardResult.WinningCombination winningCombination =(NetworkCardResult.WinningCombination)list.get(index);
            return winningCombination.number;
        }
        return "";
    }

    private String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Removes leading zeros but keeps a final digit, because the lookahead (?!$) stops the match
     * before the end: "007" becomes "7", "000" becomes "0", and an empty string stays empty.
     */
    private String stripLeadingZeros(String value) {
        return value.replaceFirst("^0+(?!$)", "");
    }

    private void requireOutcome(NetworkCardResult networkCardResult) {
        if (networkCardResult.outcome == null) {
            throw new CardResultTranslatorException("NetworkCardResult.esito is null");
        }
    }

    /**
     * A missing competition gives an empty number and year instead of failing.
     */
    private CompetitionInfo toCompetition(NetworkCardResult.Competition competition) {
        if (competition == null) {
            return new CompetitionInfo("", "");
        }
        return new CompetitionInfo(competition.number, competition.year);
    }

    /**
     * A missing win details section gives empty totals instead of failing.
     */
    private WinDetailsInfo toWinDetails(NetworkCardResult.WinDetails winDetails) {
        if (winDetails == null) {
            return new WinDetailsInfo("", "");
        }
        return new WinDetailsInfo(winDetails.totalInstantaneous, winDetails.totalOrdinary);
    }

    /**
     * A null store gives four empty fields; otherwise each null field is replaced by an empty
     * string on its own.
     */
    private StoreInfo toStore(NetworkCardResult.Store store) {
        if (store == null) {
            return new StoreInfo("", "", "", "");
        }
        return new StoreInfo.StoreInfoBuilder()
                .address(orEmpty(store.address))
                .city(orEmpty(store.city))
                .name(orEmpty(store.name))
                .province(orEmpty(store.province)).build();
    }

    /**
     * Always sets all eight positions; a null list or entries past its end become empty strings.
     */
    private WinningCombination toWinningCombination(List list) {
        return new WinningCombination
                .WinningCombinationBuilder()
                .number1(numberAt(list, 0))
                .number2(numberAt(list, 1))
                .number3(numberAt(list, 2))
                .number4(numberAt(list, 3))
                .number5(numberAt(list, 4))
                .number6(numberAt(list, 5))
                .number7(numberAt(list, 6))
                .number8(numberAt(list, 7))
                .build();
    }

    /**
     * Reads normal numbers at indexes 0 to 5, so callers must pass only panels with at least six
     * of them. The special number is the first entry, or an empty string when that list is empty.
     */
    private PanelNumbers toPanel(NetworkCardResult.Panel panel) {
        return new PanelNumbers(
                stripLeadingZeros(panel.normalNumbers.get(0)),
                stripLeadingZeros(panel.normalNumbers.get(1)),
                stripLeadingZeros(panel.normalNumbers.get(2)),
                stripLeadingZeros(panel.normalNumbers.get(3)),
                stripLeadingZeros(panel.normalNumbers.get(4)),
                stripLeadingZeros(panel.normalNumbers.get(5)),
                stripLeadingZeros(panel.specialNumbers.isEmpty() ? "" : panel.specialNumbers.get(0)));
    }

    /**
     * Keeps only panels whose type code is 10 and whose normal numbers number exactly
     * Combination.LENGTH; other panels are dropped, and a null list yields an empty list.
     */
    private List toNormalPanels(List panels) {
        List normalPanels = new ArrayList();
        if (panels != null) {
            for (Iterator iterator = panels.iterator(); iterator.hasNext(); ) {
                NetworkCardResult.Panel panel = (NetworkCardResult.Panel)iterator.next();
                if (panel.type != null
                        && panel.type.code == 10
                        && panel.normalNumbers != null
                        && panel.normalNumbers.size() == Combination.LENGTH) {
                    normalPanels.add(toPanel(panel));
                }
            }
        }
        return normalPanels;
    }

    private CardResult toCard(NetworkCardResult networkCardResult) {
        CompetitionInfo competition = toCompetition(networkCardResult.competition);
        WinDetailsInfo winDetails = toWinDetails(networkCardResult.winDetails);

        // Checked before the lookup, which dereferences outcome.code.
        requireOutcome(networkCardResult);
        // Turns the raw outcome code into the type, title and description that are copied into the
        // builder below.
        OutcomeCode outcome = outcomeLookup.lookup(networkCardResult.outcome.code);
        return (new CardResult.CardResultBuilder())
                .code(networkCardResult.code)
                .competitionNumber(competition.number)
                .competitionYear(competition.year)
                .date(networkCardResult.date)
                .store(toStore(networkCardResult.store))
                .totalOrdinary(winDetails.ordinary)
                .totalInstantaneous(winDetails.instantaneous)
                .winningCombination(toWinningCombination(networkCardResult.winningCombination))
                .panels(toNormalPanels(networkCardResult.panel))
                .outcomeType(outcome.type)
                .outcomeTitle(outcome.title)
                .outcomeDescription(outcome.description).build();
    }

    /**
     * Carries the number and year from the nested network object into the builder, as empty
     * strings when the object is absent.
     */
    private class CompetitionInfo {
        private final String number;
        private final String year;

        CompetitionInfo(String number, String year) {
            this.number = number;
            this.year = year;
        }
    }

    /**
     * Carries the instantaneous and ordinary totals into the builder, as empty strings when the
     * network object is absent.
     */
    private class WinDetailsInfo {
        private final String instantaneous;
        private final String ordinary;

        WinDetailsInfo(String instantaneous, String ordinary) {
            this.instantaneous = instantaneous;
            this.ordinary = ordinary;
        }
    }

}
