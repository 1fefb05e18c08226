package app.mibedor;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

import app.loader.DataLoader;
import app.loading.LoadCallback;
import app.loader.BackgroundLoader;

/**
 * Drives the dalvitra screen through three loaders, each showing loading before it starts.
 */
public class UserCombinationsPresenter {

    private final UserCombinationsView view;
    private final DataLoader dataLoader;
    private final BackgroundLoader dalvitraLoader;
    private final DataLoader resultLoader;


    public UserCombinationsPresenter(UserCombinationsView view,
                            DataLoader dataLoader,
                            BackgroundLoader dalvitraLoader,
                            DataLoader resultLoader) {
        this.view = view;
        this.dataLoader = dataLoader;
        this.dalvitraLoader = dalvitraLoader;
        this.resultLoader = resultLoader;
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
                         UserCombinationsPresenter.this.onLoadError();
                     }

                     @Override
                     public void onSuccess(Object data) {
                                  // The cast to List throws if the loader delivers any other type.
                                  UserCombinationsPresenter.this.showList((List) data);

                     }

                     @Override
                     public void onError(Object data) {
                         UserCombinationsPresenter.this.onDataLoaded();

                     }
                 }
        );
    }

    /**
     * Only shows the refresh indicator and does not start a load.
     */
    public void onRefresh() {
        view.showRefresh();
    }

    public void loadData() {
        loadAll();
    }

    public void onDalvitraSelected(UserCombination dalvitra) {
        view.showDalvitra(dalvitra);
    }

    public void onDataLoaded() {
        view.hideLoading();
        view.hideEmpty();
    }

    public void onLoadFinished() {
        view.hideLoading();
    }

    public void onLoadError() {
        view.showError();
    }


    /**
     * Cancels all three loaders; call this when the view goes away so callbacks stop reaching it.
     */
    public void stopLoaders() {
        dataLoader.cancel();
        dalvitraLoader.cancel();
        resultLoader.cancel();
    }

    /**
     * onFinish always starts loadAll after the result loader, so the main list reloads once this
     * load ends.
     */
    public void loadSecondary() {
        view.showLoading();
        resultLoader.execute(new LoadCallback() {

            @Override
            public void onFinish() {
                UserCombinationsPresenter.this.loadData();
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object data) {
                UserCombinationsPresenter.this.onSecondaryLoaded();
            }
        });
    }


    public void onSecondaryLoaded() {
        view.hideLoading();
        view.showSecondaryData();
    }


    /**
     * onFinish restarts loadAll, so loading one dalvitra also refreshes the whole list.
     */
    public void loadDalvitra(UserCombination dalvitra) {
        view.showLoading();
       dalvitraLoader.execute(dalvitra, new LoadCallback() {
            @Override
            public void onFinish() {
                UserCombinationsPresenter.this.onRetryFinished();
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object data) {
                UserCombinationsPresenter.this.onDalvitraLoaded();
            }
        });
    }



    public void onDalvitraLoaded() {
        view.hideLoading();
        view.showDalvitraDetail();
    }




    public void onRetry() {
        loadAll();
    }

    /**
     * Runs loadAll again; loaders that keep calling onFinish cause repeated loads.
     */
    public void onRetryFinished() {
        loadAll();
    }
    public void showList(List list) {
        view.showNumberList(list);
    }

}
