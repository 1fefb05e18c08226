package services;

import android.os.Handler;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;

import java.util.concurrent.Executor;

/**
 * The update service under the name the edit presenter gives it.
 */
public class UpdateCombinationService extends SextainPairService {
    /**
     * Adds nothing: it has the same work and callbacks as SextainPairService.update.
     */
    public UpdateCombinationService(CombinationRepository repository, Executor executor, Handler handler) {
        super(repository, executor, handler);
    }
}
