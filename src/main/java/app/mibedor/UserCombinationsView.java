/*
 * Lists what the combinations presenter asks of the screen: the loading indicator, the list or
 * empty state, a separate error message per operation, and opening add or edit.
 */
package app.mibedor;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

/**
 * Screen contract used by UserCombinationsPresenter.
 */
public interface UserCombinationsView {


    void openEditCombination(UserCombination combination);

    void showLoadError();

    void showLoading();

    void hideLoading();

    void showEmptyList();
    void showCombinations(List combinations);

    void openAddCombination();

    void showDeleteAllError();

    void showDeleteError();

}
