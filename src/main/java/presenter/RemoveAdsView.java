/*
 * The remove-ads widget's three display states, set by RemoveAdsPresenter.
 */
package presenter;

public interface RemoveAdsView {
    void showSubscribedState();

    void hide();

    void showAdState();
}
