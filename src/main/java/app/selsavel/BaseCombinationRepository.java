/*
 * Implements the query side of CombinationRepository on top of three storage hooks that a subclass
 * provides: insert, fetchAll and fetchDisplayable. getActiveIn filters the displayable
 * combinations by date, getAll wraps every stored combination, and add passes straight to insert.
 */
package app.selsavel;

import common.ListResponse;

import it.brivizo.domain.models.UserCombination;
import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

abstract class BaseCombinationRepository implements CombinationRepository {

    private static boolean isActiveOn(LocalDate date, UserCombination instance) {
        return instance.isActiveInDate(date);
    }

    @Override
    public ListResponse getActiveIn(LocalDate date) {
        // Keeps only combinations active on the given date; an empty source yields an empty list.
        ListResponse response = new ListResponse();
        // The cast assumes fetchDisplayable returns UserCombination elements; any other element
        // fails with a ClassCastException inside the filter.
        response.setItems(
                ((List<UserCombination>) fetchDisplayable()).stream()
                        .filter(instance -> isActiveOn(date, instance))
                        .collect(Collectors.toList())
        );

        return response;
    }

    @Override
    public ListResponse getAll() {
        ListResponse response = new ListResponse();
        // Unlike getActiveIn, this lists everything from fetchAll, not from fetchDisplayable, and
        // applies no date filter.
        response.setItems(fetchAll());

        return response;
    }

    @Override
    public void add(UserCombination userCombination) {
        insert(userCombination);
    }

    protected abstract void insert(UserCombination instance);

    protected abstract List fetchAll();

    protected abstract List fetchDisplayable();
}
