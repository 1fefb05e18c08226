/*
 * Shows a full-screen subscription offer and acts as the view for a VerifyPresenter, which calls
 * back through the VerifyNavigator, ResultActions and Navigator methods implemented here. onCreate
 * inflates the layout, wires the upgrade and close buttons, then builds the presenter from
 * services on the Application object. Button taps, the dialog's OK button, and the start and stop
 * lifecycle events are all forwarded to presenter methods. The presenter answers by toggling the
 * content view, filling in the offer text, opening the store, showing a dialog, finishing the
 * activity, or logging analytics events with a subscription id.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.first_time.mvp.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.billing2.ProductDetails;
import app.verify.presenter.ResultActions;
import app.verify.presenter.VerifyNavigator;
import app.verify.presenter.VerifyPresenter;

import tracking.TrackerProvider;

import app.di.AppDependencies;

import it.ixmenex.libraries.android.remove_ads.subscription.screen.mvp.view.RemoveAdsFragment;

import app.navigation.Navigator;

import res.LayoutIds;
import res.StringIds;
import res.StyleResources;
import res.ViewIds;

public class RemoveAdsInterstitialActivity extends AppCompatActivity implements VerifyNavigator, ResultActions, Navigator {

    private VerifyPresenter presenter;
    /**
     * Hidden by showLoading and made visible again by showVerifyResult.
     */
    private View contentView;
    private AdLauncher storeLauncher;
    private TrackerProvider.Tracker analytics;

    @Override
    public void showExtractionLoading(String userToken) {
        // Logs a named event whose "subscriptionId" parameter carries the given token; most of the
        // callbacks below follow the same pattern with a different event name.
        analytics.trackEventWithParameter("first_screen_sub_ack_err", "subscriptionId", userToken);
    }

    @Override
    public void openStore(String pack) {
        storeLauncher.show(this, pack);
    }

    @Override
    public void showVerifyResult() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showTicketDetail(String userToken) {
        analytics.trackEventWithParameter("first_screen_sub_to_ack", "subscriptionId", userToken);
    }

    @Override
    public void hideLoading() {
        analytics.trackEvent("first_screen_close");
    }

    @Override
    public void showTicketError(String userToken) {
        analytics.trackEventWithParameter("first_screen_sub_pending", "subscriptionId", userToken);
    }

    @Override
    public void openResultDetail(String userToken) {
        analytics.trackEventWithParameter("first_screen_sub_start", "subscriptionId", userToken);
    }

    @Override
    public void showLoading() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingOverlay() {
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it; only
        // the OK button closes it, and that button forwards to presenter.onStop.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, StyleResources.alert_dialog);
        dialog.setTitle(StringIds.interstitial_dialog_title);
        dialog.setMessage(StringIds.interstitial_dialog_message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(StringIds.interstitial_dialog_ok, (dialog1, id) -> onDialogOkClicked(dialog1, id));
        dialog.show();
    }

    @Override
    public void openErrorDialog(ProductDetails pack) {
        // Combines the price with the lower-cased period label from
        // RemoveAdsFragment.periodLabels; a period missing from that map returns null, and
        // toLowerCase then throws NullPointerException.
        String text = getString(StringIds.interstitial_offer_format, pack.price, RemoveAdsFragment.periodLabels.get(pack.subscriptionPeriod).toLowerCase());
        ((TextView) findViewById(ViewIds.offer_text)).setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be inflated before bindViews calls findViewById, and
        // initDependencies must create the presenter before onStart uses it.
        setContent();
        bindViews();
        initDependencies();
    }

    private void bindViews() {
        contentView = findViewById(ViewIds.interstitial_content);
        findViewById(ViewIds.upgrade_button).setOnClickListener(this::onUpgradeClicked);
        findViewById(ViewIds.close_button).setOnClickListener(this::onCloseClicked);
    }

    private void initDependencies() {
        // Throws ClassCastException unless the Application class implements AppDependencies.
        AppDependencies app = (AppDependencies) getApplication();
        storeLauncher = app.getStoreLauncher();
        analytics = app.getTracker();
        // The activity itself fills the first three constructor arguments, one for each callback
        // interface it implements.
        presenter = new VerifyPresenter(
                this,
                this,
                this,
                app.getCache(),
                app.getAdsPolicyProvider(),
                app.getSubscriptionMap(),
                app.getBillingClient());
    }

    private void onUpgradeClicked(View v) {
        presenter.onResultClicked();
    }

    private void onCloseClicked(View v) {
        // The close button does not finish the activity directly; the presenter decides, and it
        // can call close() to finish.
        presenter.onPause();
    }

    private void onDialogOkClicked(DialogInterface dialog, int id) {
        presenter.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    private void setContent() {
        setContentView(LayoutIds.activity_remove_ads_interstitial);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onResume();
    }

    @Override
    public void showExtractionError(String userToken) {
        analytics.trackEventWithParameter("first_screen_sub_ack_ok", "subscriptionId", userToken);
    }

    @Override
    public void showTicketChecked(String userToken) {
        analytics.trackEventWithParameter("first_screen_sub_compl", "subscriptionId", userToken);
    }
}
