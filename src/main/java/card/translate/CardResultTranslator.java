/*
 * Contract for turning a network card result into the app's CardResult model.
 */
package card.translate;

import it.brivizo.domain.models.NetworkCardResult;

import cardresult.CardResult;

public interface CardResultTranslator {
    CardResult translate(NetworkCardResult input);
}
