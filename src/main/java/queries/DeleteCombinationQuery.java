/*
 * A RepositoryQuery that deletes the combination it receives as key.
 */
package queries;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.UserCombination;

/**
 * Deletes the saved combination given as the key.
 */
public class DeleteCombinationQuery extends RepositoryQuery {
    public DeleteCombinationQuery(CombinationRepository repository) {
        super(key -> {
            // Any key that is not a UserCombination throws ClassCastException here, which
            // RepositoryQuery reports through onError.
            repository.delete((UserCombination) key);
            // onSuccess receives the deleted combination itself.
            return key;
        });
    }
}
