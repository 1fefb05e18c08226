package history;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.ExtractionDetail;
import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.features.last_extraction.data.adapter.ExtractionTranslator;

/**
 * An archive summary as an extraction: its numbers and date, without the prize detail (so the
 * extraction says its detail is not available).
 */
public class HistoryConverter {
    private final ExtractionTranslator translator = new ExtractionTranslator();

    public Extraction convert(ExtractionSummary summary) {
        // A fresh detail gets only competition, date and winning combination; every other field
        // stays at its default.
        ExtractionDetail detail = new ExtractionDetail();
        detail.setCompetition(summary.getCompetition());
        detail.setExtractionDate(summary.getExtractionDate());
        detail.setWinningCombination(summary.getWinningCombination());
        return translator.translate(detail);
    }
}
