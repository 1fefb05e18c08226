package repository;

import java.util.List;

import app.mapping.CombinationResultListMapper;

import cardcodes.CardCodeStore;
import cardresult.CardResult;

import it.brivizo.domain.models.Extraction;

/**
 * The results of a bet slip's panels: each panel as a combination, checked against the draw by the prize rules.
 */
public class CardCodeResultRepository {
    private final CombinationResultListMapper listMapper;

    public CardCodeResultRepository(CardCodeStore cardCodeStore, CombinationResultListMapper listMapper) {
        this.listMapper = listMapper;
    }

    /**
     * Each panel of the slip is turned into a user combination before the mapper checks them
     * against the extraction.
     */
    public List getResults(Extraction extraction, CardResult cardResult) {
        return listMapper.calculateResults(extraction, cardResult.panelsAsUserCombinations());
    }
}
