/*
 * Lists the operations the archive presenter calls: loading state, date filter, content, empty and
 * error states, analytics tracking, and opening a competition's detail.
 */
package archive;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.MonthAndYear;

import summaries.ExtractionSummaries;

/**
 * The archive screen as its presenter drives it.
 */
public interface ExtractionArchiveView {
    void resetDateFilter();

    void showDateFilter(MonthAndYear monthAndYear);

    void trackDateChanged();

    void showExtractions(ExtractionSummaries summaries);

    void showLoading();

    void hideLoading();

    void trackShowDetail();

    void showError(String error);

    void openDetail(Competition competition);

    void showEmpty();
}
