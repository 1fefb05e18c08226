/*
 * Looks up a competition's extraction in the stored archive: the source returns the summary as an
 * Optional, and the mapper turns a found summary into an extraction while an empty result stays
 * empty.
 */
package history;

import java.util.Optional;

import it.brivizo.domain.models.Competition;

import mapping.HistoryMapper;

/**
 * A competition's extraction as the stored archive knows it.
 */
public class HistoryRepository {
    private final HistorySource source;
    private final HistoryMapper mapper;

    public HistoryRepository(HistorySource source, HistoryMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public Optional find(Competition competition) {
        return mapper.map(source.find(competition));
    }
}
