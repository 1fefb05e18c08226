package history;

import java.util.Optional;

import extractions.ExtractionRemote;

import it.brivizo.domain.models.Competition;

/**
 * A competition's summary in the stored archive, if the archive screen has loaded it.
 */
public class HistorySource {
    private final ExtractionRemote archive;

    public HistorySource(ExtractionRemote archive) {
        this.archive = archive;
    }

    public Optional find(Competition competition) {
        // A competition missing from the loaded map gives an empty Optional rather than null.
        return Optional.ofNullable(archive.getAll().get(competition));
    }
}
