package app.cache;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;

import app.option.Option;

/**
 * Stores and loads the latest extraction for each competition.
 */
public interface ExtractionCache {
    void store(final Extraction extraction);

    Option load(final Competition competition);
}
