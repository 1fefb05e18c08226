package app.summaries;

import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.MonthAndYear;

import java.util.Collections;
import java.util.List;

/**
 * Decorator that sorts the delegate's monthly summaries by competition before returning them. It
 * sorts the delegate's list in place and returns it, and cancel is passed through unchanged.
 */
public class SortedExtractionSummaries implements ExtractionSummaries {

    private final ExtractionSummaries delegate;

    public SortedExtractionSummaries(ExtractionSummaries delegate) {
        this.delegate = delegate;
    }

    private static int compareByCompetition(ExtractionSummary left, ExtractionSummary right) {
        // Uses the natural ordering of the competition value, ascending.
        return left.getCompetition().compareTo(right.getCompetition());
    }

    private List sortByCompetition(List summaries) {
        // Collections.sort is stable, so summaries with equal competitions keep the order the
        // delegate returned; the list must support set.
        Collections.sort(summaries,
                (left, right) -> compareByCompetition((ExtractionSummary) left, (ExtractionSummary) right));

        return summaries;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public List getExtractionsForMonth(MonthAndYear monthAndYear) {
        return sortByCompetition(delegate.getExtractionsForMonth(monthAndYear));
    }
}
