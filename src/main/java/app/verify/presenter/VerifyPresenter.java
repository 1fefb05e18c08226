/*
 * Turns lifecycle calls and selection and purchase-acknowledge events into updates. Each call goes
 * to ResultActions, keyed by the id from AdsPolicyProvider, and to VerifyNavigator. onStart
 * registers the presenter with both the SelectionTracker and the PurchaseAcknowledgeDispatcher and
 * opens the error dialog with the stored entry for that id. onResume removes both registrations,
 * so events arrive only between onStart and the next onResume.
 */
package app.verify.presenter;

import java.util.List;

import app.billing.PurchaseAcknowledgeDispatcher;
import app.billing.PurchaseAcknowledgeListener;
import app.billing2.PurchaseWithDetail;
import app.ads.Storage;
import app.navigation.Navigator;
import adspolicy.AdsPolicyProvider;
import selection.SelectionListener;
import selection.SelectionTracker;

public class VerifyPresenter implements SelectionListener, PurchaseAcknowledgeListener {

    private final Storage resultStore;
    private final ResultActions actions;
    private final SelectionTracker dispatcher;
    private final AdsPolicyProvider extraction;
    private final PurchaseAcknowledgeDispatcher eventBus;
    private final Navigator store;
    private final VerifyNavigator navigator;

    public VerifyPresenter(VerifyNavigator navigator, ResultActions actions, Navigator store, SelectionTracker dispatcher, AdsPolicyProvider extraction, Storage resultStore, PurchaseAcknowledgeDispatcher eventBus) {
        this.navigator = navigator;
        this.actions = actions;
        this.store = store;
        this.dispatcher = dispatcher;
        this.extraction = extraction;
        this.eventBus = eventBus;
        this.resultStore = resultStore;
    }

    /**
     * onStop and onPause both close the navigator; onPause hides loading first.
     */
    public void onStop() {
        navigator.close();
    }

    public void onPause() {
        actions.hideLoading();
        navigator.close();
    }

    public void onStart() {
        dispatcher.addListener(this);
        eventBus.addListener(this);

        // The stored value for the current id is passed as the ProductDetails of the error dialog.
        navigator.openErrorDialog(resultStore.get(this.extraction.getId()));
    }

    /**
     * The same id drives both the result detail and the store navigation.
     */
    public void onResultClicked() {
        String id = this.extraction.getId();

        actions.openResultDetail(id);
        store.openStore(id);
    }

    public void onResume() {
        dispatcher.removeListener(this);
        eventBus.removeListener(this);
    }

    /**
     * Acknowledge failure does not close. It shows extraction loading, then calls showLoading
     * before hideLoadingOverlay.
     */
    @Override
    public void onAcknowledgeFailed(List products) {
        actions.showExtractionLoading(extraction.getId());

        navigator.showLoading();
        navigator.hideLoadingOverlay();
    }

    /**
     * Finished shows the ticket error, started shows the ticket checked, and both then close the
     * navigator.
     */
    @Override
    public void onFinished(PurchaseWithDetail purchase) {
        actions.showTicketError(extraction.getId());

        navigator.close();
    }

    @Override
    public void onStarted(PurchaseWithDetail purchase) {
        actions.showTicketChecked(extraction.getId());

        navigator.close();
    }

    /**
     * Stopped shows the ticket detail and then the verify result instead of closing.
     */
    @Override
    public void onStopped(PurchaseWithDetail purchase) {
        actions.showTicketDetail(extraction.getId());

        navigator.showVerifyResult();
    }

    /**
     * Acknowledge success shows the extraction error and closes.
     */
    @Override
    public void onAcknowledgeSucceeded(List products) {
        actions.showExtractionError(extraction.getId());

        navigator.close();
    }
}
