package app.selsavel;

import android.database.sqlite.SQLiteDatabase;

import it.brivizo.domain.models.UserCombination;

import java.util.Iterator;
import java.util.List;

import app.data2.CombinationDao;

/**
 * Combination repository backed by SQLite through the DAO.
 */
public class SQLiteCombinationRepository extends BaseCombinationRepository {

    private final SQLiteDatabase database;
    private final CombinationDao dao;

    /**
     * The database handle goes to every DAO call; this class never opens or closes it.
     */
    public SQLiteCombinationRepository(SQLiteDatabase database, CombinationDao dao) {
        this.database = database;
        this.dao = dao;
    }

    @Override
    public void addAll(List newInstances) {
        // Skips items already stored, relying on UserCombination equality.
        Iterator iterator = newInstances.iterator();
        while (iterator.hasNext()) {
            UserCombination combination = (UserCombination) iterator.next();
            // Re-reads the table on each item, so duplicates within newInstances are inserted only
            // once; for n items this runs n queries.
            List dbInstances = fetchAll();
            if (!dbInstances.contains(combination))
                insert(combination);
        }
    }

    @Override
    public void delete(UserCombination toBeDeleted) {
        dao.deleteCombination(database, toBeDeleted);
    }

    @Override
    public void clear() {
        dao.deleteAll(database);
    }

    /**
     * Writes the edited record over the row of its id; the first argument is not used.
     */
    @Override
    public void update(UserCombination original, UserCombination edited) {
        dao.update(edited, database);
    }

    @Override
    protected void insert(UserCombination instance) {
        dao.save(instance, database);
    }

    @Override
    protected List fetchAll() {
        return dao.getAll(database);
    }

    @Override
    protected List fetchDisplayable() {
        // Every stored combination counts as displayable, so getActiveIn filters the whole table.
        return fetchAll();
    }
}
