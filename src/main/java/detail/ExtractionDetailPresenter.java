package detail;

import it.brivizo.domain.models.Extraction;

/**
 * Shows the one extraction it was given; nothing is loaded.
 */
public class ExtractionDetailPresenter {
    private final ExtractionDetailView view;
    private final Extraction extraction;

    public ExtractionDetailPresenter(ExtractionDetailView view, Extraction extraction) {
        this.view = view;
        this.extraction = extraction;
    }

    /**
     * Each call shows the same extraction again, so it can run on every start of the view.
     */
    public void start() {
        view.showExtraction(extraction);
    }
}
