/*
 * Decorator that answers a month request with the delegate's results for that month followed by
 * its results for the previous month. It makes two delegate calls in sequence, and cancel is
 * passed straight through.
 */
package app.summaries;

import it.brivizo.domain.models.MonthAndYear;

import java.util.List;

public class CombinedExtractionSummaries implements ExtractionSummaries {

    private final ExtractionSummaries delegate;

    public CombinedExtractionSummaries(ExtractionSummaries delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public List getExtractionsForMonth(MonthAndYear monthAndYear) {

        List current = delegate.getExtractionsForMonth(monthAndYear);
        List previous = delegate.getExtractionsForMonth(monthAndYear.getPreviousMonth());

        // Appends into the list the delegate returned, so that list must be mutable; current-month
        // entries stay first.
        current.addAll(previous);

        return current;
    }
}
