package summaries;

import java.util.Date;
import java.util.List;

import it.brivizo.domain.models.ExtractionSummary;

/**
 * The archive's two sections: a month's extractions and those of the month before, each with the
 * date its title shows. summaryAt counts through the latest section, then the previous one.
 */
public class ExtractionSummaries {
    private final List latest;
    private final List previous;
    private final Date latestDate;
    private final Date previousDate;

    /**
     * Package-private: only the mapper builds it.
     */
    ExtractionSummaries(List latest, List previous, Date latestDate, Date previousDate) {
        this.latest = latest;
        this.previous = previous;
        this.latestDate = latestDate;
        this.previousDate = previousDate;
    }

    public int latestCount() {
        return latest.size();
    }

    public int previousCount() {
        return previous.size();
    }

    public ExtractionSummary summaryAt(int index) {
        // Example: with 3 latest and 2 previous, index 3 is the first previous item, index 4 the
        // second, and index 5 is out of range.
        return (ExtractionSummary) (index < latest.size() ? latest.get(index) : previous.get(index - latest.size()));
    }

    public Date latestDate() {
        return latestDate;
    }

    public Date previousDate() {
        return previousDate;
    }

    public boolean isEmpty() {
        // Empty only when both sections are empty.
        return latest.isEmpty() && previous.isEmpty();
    }
}
