/*
 * Screen side of the detail presenter; receives the one extraction to display.
 */
package detail;

import it.brivizo.domain.models.Extraction;

public interface ExtractionDetailView {
    void showExtraction(Extraction extraction);
}
