/*
 * Unchecked wrapper that ExtractionTranslator throws when any translation step fails.
 */
package it.brivizo.features.last_extraction.data.adapter;

public class ExtractionTranslationException extends RuntimeException {

    ExtractionTranslationException(Exception e) {
        super(e);
    }

}
