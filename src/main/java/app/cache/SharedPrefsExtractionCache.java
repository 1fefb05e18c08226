/*
 * Keeps all extractions in one map keyed by competition, saved as a single persistent preferences
 * entry. Each store reads the whole map, puts the extraction and writes the whole map back.
 * Because of the put, a later extraction for an equal competition replaces the earlier one. load
 * reads the same map and wraps the matching value, if any, in an Optional.
 */
package app.cache;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;

import java.util.HashMap;
import java.util.Map;

import java.util.Optional;
import preferences.AppPreferences;

public class SharedPrefsExtractionCache implements ExtractionCache {
    private final AppPreferences preferences;

    public SharedPrefsExtractionCache(final AppPreferences preferences) {
        this.preferences = preferences;
    }

    private Map<Competition, Extraction> readExtractions() {
        final Object value =  preferences.get("ExtractionsMap",
                AppPreferences.StorageMode.Persistent);

        // When nothing has been saved yet this returns a new empty HashMap, so the first store
        // starts a fresh map and load yields an empty Optional.
        return value != null ? (Map<Competition, Extraction>) value : new HashMap<>();
    }

    private void saveExtractions(final Map<Competition, Extraction> extractions) {
        preferences.put("ExtractionsMap", extractions,
                AppPreferences.StorageMode.Persistent);
    }

    @Override
    public void store(Extraction extraction) {
        final Map<Competition, Extraction> extractions = readExtractions();

        extractions.put(extraction.getCompetition(), extraction);

        saveExtractions(extractions);
    }

    /**
     * Returns an empty Optional when nothing is stored for the competition.
     */
    @Override
    public Optional load(final Competition competition) {
        return Optional.ofNullable(readExtractions().get(competition));
    }
}
