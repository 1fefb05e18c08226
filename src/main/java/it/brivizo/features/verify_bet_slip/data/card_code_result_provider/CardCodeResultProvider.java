/*
 * Cancellable lookup of a scanned code's result; the nested unchecked exception, which carries no
 * message, signals that no result was obtained.
 */
package it.brivizo.features.verify_bet_slip.data.card_code_result_provider;

import app.loader.CancellableLoader;

import it.brivizo.domain.models.ScannedCode;

public interface CardCodeResultProvider extends CancellableLoader {
    class CardResultNotFoundException extends RuntimeException {

    }
    cardresult.CardResult findCardResult(ScannedCode code);
}
