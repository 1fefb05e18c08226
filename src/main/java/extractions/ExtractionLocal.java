package extractions;

import app.store.ExtractionStore;

/**
 * The archive's extractions saved on the device, in the extraction store.
 */
public class ExtractionLocal {

    public ExtractionLocal(ExtractionStore store) {
    }
}
