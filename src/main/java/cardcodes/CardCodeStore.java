package cardcodes;

/**
 * Bet slip codes for the verify screen, found through the finder.
 */
public class CardCodeStore {
    private final DefaultCardCodeFinder finder;

    public CardCodeStore(DefaultCardCodeFinder finder) {
        this.finder = finder;
    }
}
