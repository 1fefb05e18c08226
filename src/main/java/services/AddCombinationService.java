/*
 * create passes the combination to BackgroundLoader.execute. Its RepositoryQuery adds the
 * combination to the repository and reports it back as the success value, or reports a thrown
 * RuntimeException through onError. onFinish follows in both cases.
 */
package services;

import android.os.Handler;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.UserCombination;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;
import app.loading.LoadCallback;
import queries.RepositoryQuery;

/**
 * Saves a new combination on the executor; the callback hears of it on the handler's thread.
 */
public class AddCombinationService extends BackgroundLoader {
    public AddCombinationService(CombinationRepository repository, Executor executor, Handler handler) {
        super(new RepositoryQuery(key -> {
            // The cast requires a UserCombination key, which create guarantees through its
            // parameter type.
            repository.add((UserCombination) key);
            return key;
        }), executor, handler);
    }

    public void create(UserCombination userCombination, LoadCallback callback) {
        execute(userCombination, callback);
    }
}
