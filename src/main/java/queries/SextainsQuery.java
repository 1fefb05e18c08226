/*
 * A RepositoryQuery listing every combination; the key is ignored.
 */
package queries;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;

/**
 * Every saved combination, as a list.
 */
public class SextainsQuery extends RepositoryQuery {
    public SextainsQuery(CombinationRepository repository) {
        // Reads the current value of getAll afresh on each fetch.
        super(key -> repository.getAll().getValue());
    }
}
