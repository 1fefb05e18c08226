/*
 * Tests RemoveAdsWidget on a bare AppCompatActivity instead of the app's screens. Once the usage
 * limit is reached, the started widget is visible and tracks being shown; clicking it opens a
 * RemoveAdsDialog with the subscription's period and price. Its subscribe button only starts the
 * purchase, and the widget disappears once the purchase is completed. start and stop bracket the
 * widget's lifetime within the test.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.widget.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.platform.application.BrivizoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The past-draw screen's subscription widget, on a host of its own. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsWidgetTest {

    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();

    private static RemoveAdsWidget startWidget() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The widget is built with null attributes, set as the content view, and started only
        // after it is attached.
        RemoveAdsWidget widget = new RemoveAdsWidget(host, null);
        host.setContentView(widget);
        widget.start();
        return widget;
    }

    /** Clicks the widget and returns the view of the dialog it opens. */
    private static View openDialog(RemoveAdsWidget widget) {
        widget.performClick();
        AppHost.idle();
        // The cast holds because startWidget always hosts the widget in an AppCompatActivity.
        return AppHost.shownDialog((AppCompatActivity) widget.getContext(), RemoveAdsDialog.class).requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theDialogSellsTheSubscriptionAndTheWidgetGoesOnceItIsBought() {
        // The usage limit is reached before the widget starts, so it starts out visible.
        AppHost.reachUsageLimit();
        AppHost.idle();
        RemoveAdsWidget widget = startWidget();
        assertEquals(View.VISIBLE, widget.getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.primary_view).getVisibility());
        assertTrue(AppHost.tracked("_ads_wdgt_shown"));

        View dialog = openDialog(widget);
        // The ONE_MONTH catalogue period is shown split into a count of "1" and the unit "Mese".
        assertEquals("1", text(dialog, R.id.period_count_text));
        assertEquals("Mese", text(dialog, R.id.period_unit_text));
        // The price text uses the subscription_price format around the catalogue's formatted
        // price.
        assertEquals(app.getString(R.string.subscription_price, "2,99 €"), text(dialog, R.id.price_text));
        dialog.findViewById(R.id.subscribe_button).performClick();
        AppHost.idle();
        assertTrue(AppHost.tracked("_ads_wdgt_start_subscr"));
        // unpaid: the widget stays
        assertEquals(View.VISIBLE, widget.getVisibility());

        // After the purchase lands, the widget hides itself.
        BillingClient.completePurchase(app, "no_ads_v2");
        AppHost.idle();
        assertEquals(View.GONE, widget.getVisibility());
        // The widget is stopped at the end, closing the lifetime that start opened.
        widget.stop();
    }
}
