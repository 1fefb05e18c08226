// Stand-in for Play Billing's BillingClient (called members only): a catalogue from a data file, unpaid unless a test pays.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Plays the store for the device account of the running application: the connection succeeds, the products
 * come from {@code billing/catalogue.json} on the classpath, the account holds no purchase and a
 * purchase flow ends cancelled. Only {@link #completePurchase} (called by a test) adds a purchase.
 * Every answer is posted on the main looper, as the real client does.
 */
public class BillingClient {

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
    }

    private static final String CATALOGUE = "billing/catalogue.json";
    private static Account account;

    private final Account clientAccount;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BillingClientStateListener stateListener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.clientAccount = accountOf(context);
        this.listener = listener;
        clientAccount.clients.add(this);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook: the account buys {@code sku} (purchased, not yet acknowledged) and every client of
     * this application that is connected hears of it as the end of a purchase flow.
     */
    public static Purchase completePurchase(Context context, String sku) {
        Account buyer = accountOf(context);
        Purchase purchase = Purchase.purchased(sku, buyer.purchases.size() + 1, System.currentTimeMillis());
        buyer.purchases.add(purchase);
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        for (BillingClient client : buyer.clients) {
            if (client.ready) {
                client.post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
            }
        }
        return purchase;
    }

    /**
     * Test hook: the store drops the connection of every client of this application; each hears of
     * it through the listener it connected with and stays disconnected until it connects again.
     */
    public static void disconnect(Context context) {
        for (BillingClient client : accountOf(context).clients) {
            client.ready = false;
            client.post(client.stateListener::onBillingServiceDisconnected);
        }
    }

    /** A new application (a new process, or a new test) starts with a new, empty account. */
    private static synchronized Account accountOf(Context context) {
        Context application = context.getApplicationContext();
        if (account == null || account.application != application) {
            account = new Account(application);
        }
        return account;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        this.stateListener = stateListener;
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Answers from the catalogue even when not connected, where Play Billing answers
     * SERVICE_DISCONNECTED.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : loadCatalogue()) {
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** A client that is not connected gets no purchases, only an error. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned = new ArrayList<>(ready ? clientAccount.purchases : new ArrayList<>());
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> purchasesListener.onQueryPurchasesResponse(result(code, ""), owned));
    }

    /** The flow opens and the user leaves it without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "purchase flow cancelled"), null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Acknowledges whatever the connection state, where Play Billing gives SERVICE_DISCONNECTED to
     * a client that is not ready.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_UNAVAILABLE;
        for (int i = 0; i < clientAccount.purchases.size(); i++) {
            Purchase purchase = clientAccount.purchases.get(i);
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                clientAccount.purchases.set(i, purchase.acknowledged());
                code = BillingResponseCode.OK;
            }
        }
        int responseCode = code;
        post(() -> ackListener.onAcknowledgePurchaseResponse(result(responseCode, "")));
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static List<SkuDetails> loadCatalogue() {
        List<SkuDetails> catalogue = new ArrayList<>();
        try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(CATALOGUE)) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                catalogue.add(new SkuDetails(items.getJSONObject(i).toString()));
            }
        } catch (java.io.IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("billing catalogue " + CATALOGUE + " unreadable", e);
        }
        return catalogue;
    }

    private static class Account {
        final Context application;
        final List<Purchase> purchases = new ArrayList<>();
        final List<BillingClient> clients = new ArrayList<>();

        Account(Context application) {
            this.application = application;
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored in this stub, unlike Play Billing, whose build throws when this was never
         * called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
