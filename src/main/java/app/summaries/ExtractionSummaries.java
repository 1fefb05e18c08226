package app.summaries;

import app.lottery.data.ExtractionsSource;

import g5.CancellableLoader;

/**
 * Combines the month-based extraction source with cancellation, so the decorators can wrap one
 * another.
 */
public interface ExtractionSummaries extends ExtractionsSource, CancellableLoader {
}
