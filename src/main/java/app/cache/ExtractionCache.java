/*
 * Stores extractions and looks one up by competition, wrapped in an Optional.
 */
package app.cache;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;

import java.util.Optional;

public interface ExtractionCache {
    void store(final Extraction extraction);

    Optional load(final Competition competition);
}
