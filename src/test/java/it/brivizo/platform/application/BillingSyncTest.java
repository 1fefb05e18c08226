/*
 * Tests the billing sync held by BrivizoApp, with no screen involved. One test checks that the
 * subscription catalogue reaches the repository, that the starting state is ready and empty with
 * ads visible, and that a completed purchase is acknowledged and hides the ads. The other cuts the
 * billing connection, completes a purchase while it is down, and waits for the app to reconnect
 * and take the purchase in.
 */
package it.brivizo.platform.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import app.billing.PurchaseAcknowledgeListener;
import app.billing2.ProductDetails;
import app.billing2.PurchaseWithDetail;

import it.brivizo.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.state.VisibilityStateProvider.VisibilityState;

@RunWith(RobolectricTestRunner.class)
public class BillingSyncTest {

    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();

    @Test
    public void catalogueReachesTheRepositoryAndAPurchaseTurnsTheAdsOff() {
        // Idling first lets the startup connection and the catalogue query finish before anything
        // is read.
        AppHost.idle();

        // load returns a raw List, so each item is cast to ProductDetails.
        List products = app.getSubscriptionMap().load();
        assertEquals(1, products.size());
        ProductDetails product = (ProductDetails) products.get(0);
        assertEquals("no_ads_v2", product.productId);
        assertEquals("2,99 €", product.price);
        assertEquals("EUR", product.currencyCode);
        assertEquals(ProductDetails.SubscriptionPeriod.ONE_MONTH, product.subscriptionPeriod);
        assertEquals(ProductDetails.SubscriptionPeriod.ONE_WEEK, product.freeTrialPeriod);
        // Before any purchase: preferences enabled, state ready but empty, and ads in the VISIBLE
        // state.
        assertTrue(app.getPreferences().isEnabled());
        assertTrue(app.getState().isReady());
        assertTrue(app.getState().isEmpty());
        assertEquals(VisibilityState.VISIBLE, app.getStorage().currentState());

        List<List> acknowledged = new ArrayList<>();
        // The listener is added before the purchase so the acknowledgement callback is caught; a
        // failed acknowledgement is not recorded, so it shows as a size of 0.
        app.getBillingClient().addListener(new PurchaseAcknowledgeListener() {
            @Override
            public void onAcknowledgeFailed(List skus) {
            }

            @Override
            public void onAcknowledgeSucceeded(List skus) {
                acknowledged.add(skus);
            }
        });
        BillingClient.completePurchase(app, "no_ads_v2");
        AppHost.idle();

        // Exactly one acknowledgement arrives, for the single no_ads_v2 sku.
        assertEquals(1, acknowledged.size());
        assertEquals("no_ads_v2", acknowledged.get(0).get(0));
        PurchaseWithDetail purchase = (PurchaseWithDetail) app.getState().getItems().get(0);
        assertEquals("no_ads_v2", purchase.getProductId());
        assertTrue(purchase.isAcknowledged());
        // The acknowledged purchase selects the state, makes it not visible, and switches the
        // stored visibility to HIDDEN.
        assertTrue(app.getState().isSelected());
        assertFalse(app.getState().isVisible());
        assertEquals(VisibilityState.HIDDEN, app.getStorage().currentState());
    }

    @Test
    public void aDroppedConnectionIsMadeAgainAfterTheBackoffAndCatchesUpOnPurchases() throws Exception {
        // The initial connection has to be up before it can be dropped.
        AppHost.idle();
        BillingClient.disconnect(app);
        // bought while the app is disconnected: only the reconnection's query can bring it in
        BillingClient.completePurchase(app, "no_ads_v2");

        // waitFor polls while the backoff runs, until the reconnection's purchase query selects
        // the state.
        AppHost.waitFor(() -> app.getState().isSelected());
        assertTrue(app.getPreferences().isEnabled());
    }
}
