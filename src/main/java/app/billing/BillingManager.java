/*
 * Wraps a Play Billing client for subscriptions: it connects, queries SKU details and owned
 * purchases, launches purchase flows and acknowledges purchases. Each outcome is reported through
 * a replaceable listener. The client is built with this object as its purchases-updated listener,
 * and connect() starts set-up, whose result reaches the connection listener. A successful
 * acknowledgement triggers a fresh purchase query, so query results and completed flows both
 * arrive at the same purchase query listener.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import java.util.Optional;
import app.purchases.PurchaseSource;
import app.purchases.SkuDetailsCache;

public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {

    private static final String TAG = "j";

    private final BillingClient billingClient;
    private final PurchaseSource skuProvider;
    /**
     * Used only by launchPurchaseFlow, to find the SkuDetails for a SKU.
     */
    private final SkuDetailsCache billingCallback;
    private BillingConnectionListener connectionListener;
    private PurchaseAcknowledgeListener acknowledgeListener;
    private PurchaseQueryListener purchaseQueryListener;
    /**
     * Unlike the other listeners it has no default, so it must be set before querySkuDetails
     * results arrive.
     */
    private SkuDetailsCallback skuDetailsListener;

    public BillingManager(Context context, PurchaseSource skuProvider, SkuDetailsCache billingCallback) {
        // Registering this object as listener routes every purchase flow outcome to
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this).build();
        this.skuProvider = skuProvider;
        this.billingCallback = billingCallback;

        // No-op defaults let callbacks run before the real listeners have been set.
        this.connectionListener = new NoOpBillingConnectionListener();
        this.acknowledgeListener = new NoOpAcknowledgeListener();
        this.purchaseQueryListener = createPurchaseQueryListener();
    }

    private PurchaseQueryListener createPurchaseQueryListener() {
        return BillingManager::ignorePurchases;
    }


    private void acknowledgePurchase(Purchase purchase){
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            onAcknowledgeResult(purchase, billingResult);
        });
    }

    private void onAcknowledgeResult(Purchase purchase, BillingResult billingResult) {
        int code = billingResult.getResponseCode();
        // Response code 0 is OK. Any other code is logged to Logcat and Crashlytics and reported
        // as a failure with the purchase's SKUs.
        if (code != 0) {
            String message = "Purchase acknowledge error. Code: " + code + " Message: " + billingResult.getDebugMessage();
            Log.e(TAG, message);
            FirebaseCrashlytics.getInstance().log(message);
            this.acknowledgeListener.onAcknowledgeFailed(purchase.getSkus());
        } else {
            this.acknowledgeListener.onAcknowledgeSucceeded(purchase.getSkus());
            // Re-querying after a success delivers the refreshed subscription list to the purchase
            // query listener.
            queryPurchases();
        }
    }

    private static void ignorePurchases(List purchases) {

    }

    private void onSkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // The response code is not checked, so the list is forwarded whatever the result.
        this.skuDetailsListener.onSkuDetailsLoaded(skuDetailsList);
    }

    private void onPurchasesQueried(BillingResult queryResult, List purchases) {
        int code = queryResult.getResponseCode();
        // On a non-zero code the listener is not called; only a log entry is written.
        if(code == 0){
            this.purchaseQueryListener.onPurchasesQueried(purchases);
        }else{
            Log.e(TAG, "error in querying purchases");
        }
    }

    public void acknowledgePurchases(List purchases){
        // Each item must be a Purchase. Every acknowledgement is sent separately, and its result
        // arrives on its own callback.
        for(Object purchaseItem:purchases){
            Purchase purchase = (Purchase) purchaseItem;
            acknowledgePurchase(purchase);
        }
    }

    public void setConnectionListener(BillingConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setSkuDetailsListener(SkuDetailsCallback skuDetailsListener) {
        this.skuDetailsListener = skuDetailsListener;
    }

    public void setAcknowledgeListener(PurchaseAcknowledgeListener listener){
        this.acknowledgeListener = listener;
    }

    public void setPurchaseQueryListener(PurchaseQueryListener listener){
        this.purchaseQueryListener = listener;
    }

    public void launchPurchaseFlow(Activity activity, String sku) {
        final Optional skuDetails = billingCallback.findBySku(sku);
        // If the SKU is not in the cache, no flow is launched and the caller gets no signal.
        if (skuDetails.isPresent()) {
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetails.get()).build();
            billingClient.launchBillingFlow(activity, params);
        }
    }

    public void connect() {
        // Skipped while the client is ready, so repeated calls don't restart a live connection.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        connectionListener.onDisconnected();
    }


    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // Only these two codes count as failure. Every other code, including other errors, is
        // reported as connected.
        if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE || responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            connectionListener.onConnectionFailed();
        } else {
            connectionListener.onConnected();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int response = billingResult.getResponseCode();
        // Completed flows go to the same listener as queries. Non-OK codes, such as a user cancel,
        // are dropped.
        if (response == BillingClient.BillingResponseCode.OK) {
            this.purchaseQueryListener.onPurchasesQueried(purchases);
        }
    }

    public void querySkuDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        List<String> skuList = skuProvider.load();
        // The SKU list comes from the PurchaseSource and is always requested as subscriptions.
        builder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(builder.build(), this::onSkuDetailsResult);
    }

    public void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this::onPurchasesQueried);
    }

    private static class NoOpAcknowledgeListener implements PurchaseAcknowledgeListener {
        @Override
        public void onAcknowledgeFailed(List skus) {

        }

        @Override
        public void onAcknowledgeSucceeded(List skus) {

        }
    }
}
