package extractions;

import java.util.Map;

/**
 * The stored archive of extractions: remote and local halves and the clock.
 */
public class ExtractionRepository {
    private final ExtractionRemote remote;
    private final ExtractionLocal local;
    private final ExtractionTimer timer;

    public ExtractionRepository(ExtractionRemote remote, ExtractionLocal local, ExtractionTimer timer) {
        this.remote = remote;
        this.local = local;
        this.timer = timer;
    }

    /** Keeps the fetched extractions (by competition) in the archive. */
    public void save(Map extractions) {
        remote.addAll(extractions);
    }
}
