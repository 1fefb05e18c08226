package mapping;

import java.util.Optional;

import history.HistoryConverter;

import it.brivizo.domain.models.ExtractionSummary;

/**
 * Maps a found archive summary to an extraction; nothing stays nothing.
 */
public class HistoryMapper {
    private final HistoryConverter converter;

    public HistoryMapper(HistoryConverter converter) {
        this.converter = converter;
    }

    /**
     * An empty input stays empty. A present value must be an ExtractionSummary. A null result from
     * convert also gives empty, as Optional.map does.
     */
    public Optional map(Optional summary) {
        return summary.map(found -> converter.convert((ExtractionSummary) found));
    }
}
