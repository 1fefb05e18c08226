package app.mibedor;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

/**
 * Screen contract used by UserCombinationsPresenter.
 */
public interface UserCombinationsView {


    void showDalvitra(UserCombination dalvitra);

    void hideEmpty();

    void showLoading();

    void hideLoading();

    void showError();
    /**
     * Receives the raw list delivered by the data loader.
     */
    void showNumberList(List selsavel);

    void showRefresh();

    void showSecondaryData();

    void showDalvitraDetail();

}
