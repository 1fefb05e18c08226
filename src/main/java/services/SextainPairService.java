package services;

import android.os.Handler;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.UserCombination;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;
import app.loading.LoadCallback;
import queries.RepositoryQuery;

/**
 * Replaces a saved combination with its edited version on the executor; the callback hears of it on
 * the handler's thread.
 */
public class SextainPairService extends BackgroundLoader {

    /** The saved combination and its edited version, which has the same id. */
    public static class Pair {
        /**
         * original lets the repository find the stored entry; edited replaces it.
         */
        final UserCombination original;
        final UserCombination edited;

        public Pair(UserCombination original, UserCombination edited) {
            this.original = original;
            this.edited = edited;
        }
    }

    public SextainPairService(CombinationRepository repository, Executor executor, Handler handler) {
        super(new RepositoryQuery(key -> {
            // Throws ClassCastException if execute is given anything but a Pair.
            Pair pair = (Pair) key;
            repository.update(pair.original, pair.edited);
            // The callback receives the edited combination, not the original.
            return pair.edited;
        }), executor, handler);
    }

    public void update(Pair pair, LoadCallback callback) {
        execute(pair, callback);
    }
}
