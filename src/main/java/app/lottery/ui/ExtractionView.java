package app.lottery.ui;

import it.brivizo.domain.models.Extraction;

/**
 * View for the latest extraction's detail, the scanner and the add screen.
 */
public interface ExtractionView {
  void openExtractionDetail(Extraction extraction);

  void requestScan();

  void openAddCombination();
}
