/*
 * Source of extraction summaries whose loading can be cancelled.
 */
package app.summaries;

import app.lottery.data.ExtractionsSource;

import app.loader.CancellableLoader;

public interface ExtractionSummaries extends ExtractionsSource, CancellableLoader {
}
