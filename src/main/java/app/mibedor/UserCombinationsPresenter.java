/*
 * Coordinates the combinations screen. Add and edit actions go straight to the view for
 * navigation, while listing, deleting one and deleting all run through injected loaders whose
 * callbacks route back into the public handler methods. Each operation shows the loading indicator
 * before its loader starts and leaves hiding it to a later handler. Both delete paths end by
 * running the full list load again, so the screen is refreshed from the data loader rather than
 * edited in place. stopLoaders is the single teardown call for all three loaders.
 */
package app.mibedor;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

import app.loader.DataLoader;
import app.loading.LoadCallback;
import app.loader.BackgroundLoader;

/**
 * Drives the combinations screen through three loaders, each showing loading before it starts.
 */
public class UserCombinationsPresenter {

    private final UserCombinationsView view;
    /**
     * Loads the full list; every refresh, including the one after each delete, runs through it.
     */
    private final DataLoader dataLoader;
    /**
     * The only loader that takes an argument: the combination to delete.
     */
    private final BackgroundLoader deleteLoader;
    private final DataLoader deleteAllLoader;


    public UserCombinationsPresenter(UserCombinationsView view,
                            DataLoader dataLoader,
                            BackgroundLoader deleteLoader,
                            DataLoader deleteAllLoader) {
        this.view = view;
        this.dataLoader = dataLoader;
        this.deleteLoader = deleteLoader;
        this.deleteAllLoader = deleteAllLoader;
    }

    /**
     * onSuccess pushes the list; onError hides loading and shows the load error. Loading stays
     * visible unless onFinish also runs.
     */
    private void loadAll() {
        view.showLoading();
        dataLoader.execute(new LoadCallback() {

                     @Override
                     public void onFinish() {
                         UserCombinationsPresenter.this.onLoadFinished();
                     }

                     @Override
                     public void onEmpty() {
                         UserCombinationsPresenter.this.onListEmpty();
                     }

                     @Override
                     public void onSuccess(Object data) {
                                  // The raw cast expects the loader to deliver a List; any other
                                  // type throws ClassCastException here.
                                  UserCombinationsPresenter.this.showList((List) data);

                     }

                     @Override
                     public void onError(Object data) {
                         UserCombinationsPresenter.this.onLoadError();

                     }
                 }
        );
    }

    public void onAddClicked() {
        view.openAddCombination();
    }

    /**
     * Public entry for the first load; onRetry and both delete paths reach the same loadAll.
     */
    public void loadData() {
        loadAll();
    }

    public void onCombinationSelected(UserCombination combination) {
        view.openEditCombination(combination);
    }

    /**
     * Clears the indicator itself because the error path has no other call to hideLoading.
     */
    public void onLoadError() {
        view.hideLoading();
        view.showLoadError();
    }

    public void onLoadFinished() {
        view.hideLoading();
    }

    /**
     * Leaves the indicator as it is; only onLoadFinished or one of the error handlers hides it.
     */
    public void onListEmpty() {
        view.showEmptyList();
    }


    /**
     * Calls cancel on the list loader and on both delete loaders, not just the one started last.
     */
    public void stopLoaders() {
        dataLoader.cancel();
        deleteLoader.cancel();
        deleteAllLoader.cancel();
    }

    /**
     * onFinish always starts loadAll after the delete-all loader, so the main list reloads once this
     * load ends.
     */
    public void deleteAll() {
        view.showLoading();
        deleteAllLoader.execute(new LoadCallback() {

            @Override
            public void onFinish() {
                // If the loader calls onFinish after onError as well, the list is still reloaded.
                UserCombinationsPresenter.this.loadData();
            }

            // The delete result itself is not used; the reload started in onFinish is what
            // refreshes the list.
            @Override
            public void onEmpty() {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object data) {
                // Hides the indicator and reports the failure; no reload starts from this handler.
                UserCombinationsPresenter.this.onDeleteAllError();
            }
        });
    }


    public void onDeleteAllError() {
        view.hideLoading();
        view.showDeleteAllError();
    }


    /**
     * onFinish restarts loadAll, so deleting one combination also refreshes the whole list.
     */
    public void deleteCombination(UserCombination combination) {
        view.showLoading();
       // The combination goes to the loader as its argument; the callback never sees it.
       deleteLoader.execute(combination, new LoadCallback() {
            @Override
            public void onFinish() {
                UserCombinationsPresenter.this.onDeleteFinished();
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object data) {
                // Only the error message is shown here; any reload is left to onFinish.
                UserCombinationsPresenter.this.onDeleteError();
            }
        });
    }



    public void onDeleteError() {
        view.hideLoading();
        view.showDeleteError();
    }




    /**
     * Retrying repeats the full load, so the indicator is shown again first.
     */
    public void onRetry() {
        loadAll();
    }

    /**
     * Reload after a single delete; loadAll shows the indicator again before the list loader
     * starts.
     */
    public void onDeleteFinished() {
        loadAll();
    }
    /**
     * Passes the raw list straight to the view without copying it or checking its element type.
     */
    public void showList(List list) {
        view.showCombinations(list);
    }

}
