/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package it.brivizo.features.verify_bet_slip.data.card_code_result_provider;

public class CardResultTranslatorException extends RuntimeException {
    public CardResultTranslatorException(String message) {
        super(message);
    }
}
