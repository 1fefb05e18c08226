package extractions;

import java.util.Map;

/**
 * The stored archive of extractions: remote and local halves and the clock.
 */
public class ExtractionRepository {
    private final ExtractionRemote remote;

    public ExtractionRepository(ExtractionRemote remote, ExtractionLocal local, ExtractionTimer timer) {
        this.remote = remote;
    }

    /** Keeps the fetched extractions (by competition) in the archive. */
    public void save(Map extractions) {
        // Only the remote half keeps what was fetched.
        remote.addAll(extractions);
    }
}
