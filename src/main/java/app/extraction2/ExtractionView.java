/*
 * Display operations the presenter drives: loading indicator, extraction, results and detail
 * navigation.
 */
package app.extraction2;

import it.brivizo.domain.models.Extraction;

import java.util.List;

public interface ExtractionView {
    void showLoading();

    void hideLoading();

    void openExtractionDetail();

    void hideResults();

    void showResults(List results);

    void showExtraction(Extraction extraction);
}
