/*
 * A RepositoryQuery that clears the repository and ignores its key.
 */
package queries;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;

/**
 * Deletes every saved combination.
 */
public class DeleteAllCombinationsQuery extends RepositoryQuery {
    public DeleteAllCombinationsQuery(CombinationRepository repository) {
        super(key -> {
            repository.clear();
            // Clearing yields no value, so onSuccess receives null.
            return null;
        });
    }
}
