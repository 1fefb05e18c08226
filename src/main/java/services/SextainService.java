package services;

import android.os.Handler;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.UserCombination;

import java.util.concurrent.Executor;

import org.joda.time.LocalDate;

import app.loader.BackgroundLoader;
import app.loading.LoadCallback;

/**
 * Checks a combination against the saved ones on the executor: onSuccess reports a conflict, that is
 * another saved combination with the same numbers and superstar active on a common day; onFinish
 * always follows.
 */
public class SextainService extends BackgroundLoader {
    public SextainService(CombinationRepository repository, Executor executor, Handler handler) {
        // This runs the work directly rather than through a query, so onSuccess can be skipped
        // when nothing conflicts.
        super((key, callback) -> {
            if (hasConflict(repository, (UserCombination) key)) {
                callback.onSuccess(key);
            }
            callback.onFinish();
        }, executor, handler);
    }

    private static boolean hasConflict(CombinationRepository repository, UserCombination checked) {
        for (Object item : repository.getAll().getValue()) {
            UserCombination saved = (UserCombination) item;
            // Skips the entry with the same id, needs equal numbers and superstar, then
            // overlapping date ranges: each starts no later than the other ends.
            if (saved.getId() != checked.getId() && saved.getCombination().equals(checked.getCombination())
                    && saved.getSuperstar() == checked.getSuperstar()
                    && startsBy(saved, checked.getEndDate()) && startsBy(checked, saved.getEndDate())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the combination starts by the day; a missing bound is open. */
    private static boolean startsBy(UserCombination userCombination, LocalDate day) {
        // A null start or a null day counts as unbounded, so an open-ended combination overlaps
        // any range.
        return userCombination.getStartDate() == null || day == null || !userCombination.getStartDate().isAfter(day);
    }

    public void checkConflicts(UserCombination userCombination, LoadCallback callback) {
        execute(userCombination, callback);
    }
}
