package app.lottery.ui;

import it.brivizo.domain.models.Extraction;

/**
 * View for the latest extraction and its loading state.
 */
public interface ExtractionView {
  void openExtractionDetail(Extraction extraction);

  void showLoading();

  void hideLoading();
}
