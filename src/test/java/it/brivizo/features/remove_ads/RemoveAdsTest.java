package it.brivizo.features.remove_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.features.extraction_detail.mvp.view.ExtractionDetailActivity;
import it.brivizo.features.remove_ads.with_rewarded_ad.DefaultRewardedAdActivity;
import it.brivizo.platform.application.BrivizoApp;
import it.ixmenex.libraries.android.ads.interstitial.view.InterstitialActivity;
import it.ixmenex.libraries.android.remove_ads.rewards.widget.mvp.view.RemoveAdsDialog;
import it.ixmenex.libraries.android.remove_ads.subscription.first_time.mvp.view.RemoveAdsInterstitialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicebinding.AppServiceBinding;
import usagestore.UsageStore;

/** The remove-ads jobs as the app wires them, with the billing and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest extends WithLotteryServer {

    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts of the app up to the usage limit, this one included. */
    private void reachUsageLimit() {
        new UsageStore(app).recordStart();
        new UsageStore(app).recordStart();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int bannerVisibility(Activity activity) {
        return activity.findViewById(R.id.customAdView).findViewById(R.id.banner_container).getVisibility();
    }

    /** Runs the activity the screen started last, checking its class. */
    private static Activity startedBy(Activity activity, Class<? extends Activity> expected) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    @Test
    public void theSubscriptionScreenSellsTheCatalogueAndShowsTheSubscriptionOnceBought() throws Exception {
        Activity main = AppHost.launch();
        idle();
        assertEquals(View.VISIBLE, bannerVisibility(main));
        NavController navController = Navigation.findNavController(main, R.id.nav_host_fragment);
        navController.navigate(R.id.removeAdsFragment);
        idle();

        RecyclerView products = main.findViewById(R.id.products_list);
        assertEquals(View.VISIBLE, visibility(main, R.id.products_container));
        assertEquals(View.VISIBLE, visibility(main, R.id.available_reward_container));
        assertEquals(3, products.getAdapter().getItemCount()); // header, no_ads_v2, footer
        Button buy = products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subscribe_button);
        assertEquals("2,99 €", buy.getText().toString());
        buy.performClick();
        idle();
        assertTrue(AppHost.tracked("purchase_item itemId=no_ads_v2"));
        // the stand-in's purchase flow ends unpaid: the products stay on offer
        assertTrue(app.getState().isEmpty());
        assertEquals(View.VISIBLE, visibility(main, R.id.products_container));

        BillingClient.completePurchase(app, "no_ads_v2");
        idle();
        assertEquals(View.GONE, visibility(main, R.id.products_container));
        assertEquals(View.VISIBLE, visibility(main, R.id.subscription_details_scroll));
        assertEquals(main.getString(R.string.subscription_status_format, main.getString(R.string.status_active)),
                ((TextView) main.findViewById(R.id.subscription_status)).getText().toString());
        main.findViewById(R.id.subscription_manage).performClick();
        assertEquals("http://play.google.com/store/account/subscriptions?package=com.example.app&sku=no_ads_v2",
                shadowOf(main).getNextStartedActivity().getDataString());

        navController.popBackStack();
        idle();
        assertEquals(View.GONE, bannerVisibility(main));
    }

    /** From the home's rewards widget through its dialog to the rewarded ad on screen. */
    private static Activity openRewardedAd(FragmentActivity home) {
        home.findViewById(R.id.removeAdsLayout).performClick();
        idle();
        RemoveAdsDialog dialog = (RemoveAdsDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof RemoveAdsDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.dialog_subscribe_button).performClick();
        Activity ad = startedBy(home, DefaultRewardedAdActivity.class);
        idle();
        return ad;
    }

    @Test
    public void aWatchedRewardedAdRemovesTheAdsAndAnUnwatchedOneChangesNothing() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.launch();
        idle();
        assertEquals(View.VISIBLE, visibility(home, R.id.removeAdsLayout));

        Activity ad = openRewardedAd(home);
        AppServiceBinding.closeShownAd(false);
        idle();
        assertTrue(ad.isFinishing());
        assertFalse(app.getSettings2().hasReward());

        ad = openRewardedAd(home);
        AppServiceBinding.closeShownAd(true);
        idle();
        assertTrue(ad.isFinishing());
        assertTrue(app.getSettings2().hasReward());

        Activity again = AppHost.launch();
        idle();
        assertEquals(View.GONE, visibility(again, R.id.removeAdsLayout));
        assertEquals(View.GONE, bannerVisibility(again));
        Navigation.findNavController(again, R.id.nav_host_fragment).navigate(R.id.removeAdsFragment);
        idle();
        assertEquals(View.VISIBLE, visibility(again, R.id.reward_details_scroll));
    }

    @Test
    public void theFirstTimeOfferOpensOnceBillingAnswersOnTheFirstLaunchPastTheUsageLimitAndNotAgain() throws Exception {
        reachUsageLimit();
        Activity main = AppHost.launch();
        idle();
        Activity offer = startedBy(main, RemoveAdsInterstitialActivity.class);
        Activity next = AppHost.launch();
        idle();
        assertNull(shadowOf(next).getNextStartedActivity());

        assertEquals(offer.getString(R.string.interstitial_offer_format, "2,99 €", "1 mese"),
                ((TextView) offer.findViewById(R.id.offer_text)).getText().toString());
        offer.findViewById(R.id.close_button).performClick();
        assertTrue(offer.isFinishing());
        assertTrue(AppHost.tracked("first_screen_close"));

        // upgrade starts the purchase: unpaid, the offer stays; bought and acknowledged, it closes
        offer = Robolectric.buildActivity(RemoveAdsInterstitialActivity.class, offer.getIntent()).setup().get();
        offer.findViewById(R.id.upgrade_button).performClick();
        idle();
        assertTrue(AppHost.tracked("first_screen_sub_start subscriptionId=no_ads_v2"));
        assertFalse(offer.isFinishing());
        BillingClient.completePurchase(app, "no_ads_v2");
        idle();
        assertTrue(offer.isFinishing());
    }

    @Test
    public void theUsageLimitKeepsTheOfferForALaterLaunch() throws Exception {
        Activity first = AppHost.launch();
        idle();
        assertNull(shadowOf(first).getNextStartedActivity());

        reachUsageLimit();
        Activity later = AppHost.launch();
        idle();
        assertEquals(RemoveAdsInterstitialActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailOnTheCountersLimitOpensAnInterstitialThatClosesAfterShowing() throws Exception {
        reachUsageLimit();
        Activity home = AppHost.launch();
        AppHost.waitFor(() -> home.findViewById(R.id.fenraRexCardView).getVisibility() == View.VISIBLE);
        shadowOf(home).getNextStartedActivity(); // the first-time offer
        home.findViewById(R.id.extractionDetailTextView).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();

        for (int use = 1; use < 8; use++) {
            app.getExtractionDetailCounter().attach(home);
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        Activity eighth = Robolectric.buildActivity(ExtractionDetailActivity.class, detail).setup().get();
        Activity interstitial = startedBy(eighth, InterstitialActivity.class);
        idle();
        // the stand-in's ad loads, shows and is closed: the screen goes
        assertTrue(interstitial.isFinishing());
    }
}
