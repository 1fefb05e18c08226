package extractions;

import java.util.Map;
import java.util.SortedMap;

import app.store.ExtractionStore;

/**
 * The archive's extractions as the network gave them, kept in the extraction store by
 * competition.
 */
public class ExtractionRemote {
    private final ExtractionStore store;

    public ExtractionRemote(ExtractionStore store) {
        this.store = store;
    }

    public SortedMap getAll() {
        return store.getExtractionMap();
    }

    /** Adds to the stored ones, replacing those of the same competitions. */
    public void addAll(Map extractions) {
        SortedMap all = store.getExtractionMap();
        // putAll replaces the value under an existing competition key, so the old extractions are
        // replaced rather than merged.
        all.putAll(extractions);
        // The whole map is written back to the store.
        store.setExtractionMap(all);
    }
}
