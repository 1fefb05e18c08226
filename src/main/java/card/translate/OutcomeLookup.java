package card.translate;

import cardresult.OutcomeCode;

/**
 * Gives a verification outcome code (esito.codiceTipoEsitoVerifica) its type: 1 a winning slip, 2 a slip that won
 * nothing, 3 a draw not held yet, 4 winnings whose payment term has passed; any other code means the draw's data
 * isn't available. The sources hold no table of the codes' titles and descriptions, so those stay empty.
 */
public class OutcomeLookup {
    public OutcomeCode lookup(int code) {
        switch (code) {
            // Codes 1 and 2 both map to CHECKED: won or not, the totals show.
            case 1:
            case 2:
                return new OutcomeCode(OutcomeCode.CHECKED, "", "");
            case 3:
                return new OutcomeCode(OutcomeCode.EXTRACTION_IN_THE_FUTURE, "", "");
            case 4:
                // The input code and the type differ here: 4 becomes EXPIRED_PAYMENT_TERMS, which
                // is 2.
                return new OutcomeCode(OutcomeCode.EXPIRED_PAYMENT_TERMS, "", "");
            // Unknown codes, 0 and negatives included, land here.
            default:
                return new OutcomeCode(OutcomeCode.DATA_NOT_AVAILABLE, "", "");
        }
    }
}
