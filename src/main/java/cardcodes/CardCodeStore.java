package cardcodes;

/**
 * Bet slip codes for the verify screen, found through the finder.
 */
public class CardCodeStore {

    /**
     * Needs a DefaultCardCodeFinder, so build the finder first.
     */
    public CardCodeStore(DefaultCardCodeFinder finder) {
    }
}
