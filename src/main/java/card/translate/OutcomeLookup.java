package card.translate;

import cardresult.OutcomeCode;

/**
 * Names a verification outcome code. The sources hold no table of the codes' titles and
 * descriptions, so an outcome carries its code and empty texts.
 */
public class OutcomeLookup {
    public OutcomeCode lookup(int code) {
        return new OutcomeCode(code, "", "");
    }
}
