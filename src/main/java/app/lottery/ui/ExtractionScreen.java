/*
 * Display operations the presenter drives: progress, current and next extraction, result list,
 * placeholder and empty state, add button, scan messages and the rate card; showExtractions takes
 * a raw List.
 */
package app.lottery.ui;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.NextExtraction;

import java.util.List;

public interface ExtractionScreen {
  void showNoNextExtraction();
  void showNextExtraction(NextExtraction nextExtraction);
  void showProgress();
  void hideProgress();
  void clearContent();
  void showExtractions(List extractions);
  void showExtraction(Extraction extraction);
  void showNoExtraction();
  void showPlaceholder();
  void hideAddButton();
  void showNextExtractionHiddenHint();
  void showAddButton();
  void showScanMessage(String message);
  void hideRateTheAppCard();
}
