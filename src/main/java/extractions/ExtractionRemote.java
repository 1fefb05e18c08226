package extractions;

import app.store.ExtractionStore;

/**
 * The archive's extractions as the network gave them, kept in the extraction store.
 */
public class ExtractionRemote {
    private final ExtractionStore store;

    public ExtractionRemote(ExtractionStore store) {
        this.store = store;
    }
}
