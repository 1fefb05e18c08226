package cardresult;

/**
 * What a bet slip's verification outcome code means: its type decides what the result screen adds to the slip
 * (see betslip.VerifyBetSlipPresenter).
 */
public class OutcomeCode {
    /** The slip was checked against its draw: its totals are shown. */
    public static final int CHECKED = 0;
    /** The draw's data isn't available yet. */
    public static final int DATA_NOT_AVAILABLE = 1;
    /** The slip won, but the term to collect the winnings has passed. */
    public static final int EXPIRED_PAYMENT_TERMS = 2;
    /** The slip's draw hasn't taken place yet. */
    public static final int EXTRACTION_IN_THE_FUTURE = 3;

    /**
     * Holds one of the constants above; betslip.VerifyBetSlipPresenter switches on it.
     */
    public final int type;
    public final String title;
    public final String description;

    /**
     * title and description may be empty, as OutcomeLookup always passes "".
     */
    public OutcomeCode(int type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }
}
