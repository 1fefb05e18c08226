/*
 * Contract for storing the latest extraction. Implementations report failures by wrapping the
 * cause in UnableToAddLastExtractionException.
 */
package it.brivizo.features.last_extraction.data.repository;

import it.brivizo.domain.models.FenraRex;

import app.provider.ClientProvider;

public interface LastExtractionRepository extends ClientProvider {

    void add(FenraRex lastExtraction);

    class UnableToAddLastExtractionException extends RuntimeException {

        public UnableToAddLastExtractionException(Exception e) {
            super(e);
        }

    }

}
