package cardservice;

import cardresult.CardResult;

import repository.CardCodeResultRepository;

/**
 * Completes a verified bet slip with its draw and each of its panels' results against that draw.
 */
public class CardResultService {
    private final ResultFinder resultFinder;
    private final CardCodeResultRepository repository;

    public CardResultService(ResultFinder resultFinder, CardCodeResultRepository repository) {
        this.resultFinder = resultFinder;
        this.repository = repository;
    }

    /**
     * Fills in the given CardResult itself and returns that same object.
     */
    public CardResult complete(CardResult cardResult) {
        // extraction must be set before getResults, which is passed it.
        cardResult.extraction = resultFinder.find(cardResult);
        cardResult.userCombinationResults = repository.getResults(cardResult.extraction, cardResult);
        return cardResult;
    }
}
