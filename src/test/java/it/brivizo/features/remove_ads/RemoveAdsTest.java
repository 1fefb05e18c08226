/*
 * Drives the app's remove-ads paths end to end under Robolectric. It covers the subscription
 * screen reached through the navigation graph, the rewarded-ad route from the home's rewards
 * widget and its dialog, the first-time subscription offer past the usage limit, and the
 * interstitial opened from the extraction detail. Each test launches the main activity through
 * AppHost and drains pending work with AppHost.idle before it asserts. A click only starts a
 * purchase; BillingClient.completePurchase then lands it outside the UI, so each test checks the
 * screen both before and after payment. Assertions read view visibility, tracked analytics events
 * and the billing state kept on BrivizoApp.
 */
package it.brivizo.features.remove_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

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
import it.brivizo.platform.main_navigation.MainActivity;
import it.ixmenex.libraries.android.ads.interstitial.view.InterstitialActivity;
import it.ixmenex.libraries.android.remove_ads.rewards.widget.mvp.view.RemoveAdsDialog;
import it.ixmenex.libraries.android.remove_ads.subscription.first_time.mvp.view.RemoveAdsInterstitialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servicebinding.AppServiceBinding;

/** The remove-ads jobs as the app wires them, with the billing and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest extends WithLotteryServer {

    /**
     * The cast requires the Robolectric application to be a BrivizoApp; getState and getSettings2
     * are then read from it after each step.
     */
    private final BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();

    /**
     * findViewById returns null when the id is not yet in the hierarchy, which makes this throw,
     * so callers idle first to let the screen lay out.
     */
    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The banner container is looked up inside the customAdView only, so its visibility tells
     * whether ads are on screen for this activity.
     */
    private static int bannerVisibility(Activity activity) {
        return activity.findViewById(R.id.customAdView).findViewById(R.id.banner_container).getVisibility();
    }

    @Test
    public void theSubscriptionScreenSellsTheCatalogueAndShowsTheSubscriptionOnceBought() throws Exception {
        // Before any purchase or reward the banner is visible; the last assertion of the test
        // checks that the purchase turns it off.
        Activity main = AppHost.launch();
        AppHost.idle();
        assertEquals(View.VISIBLE, bannerVisibility(main));
        NavController navController = Navigation.findNavController(main, R.id.nav_host_fragment);
        // Navigating straight to the destination skips the drawer, which MainActivityTest covers.
        navController.navigate(R.id.removeAdsFragment);
        AppHost.idle();

        RecyclerView products = main.findViewById(R.id.products_list);
        assertEquals(View.VISIBLE, visibility(main, R.id.products_container));
        assertEquals(View.VISIBLE, visibility(main, R.id.available_reward_container));
        // Position 0 is the header and position 1 the single catalogue product, so the subscribe
        // button is taken from the view holder at position 1.
        assertEquals(3, products.getAdapter().getItemCount()); // header, no_ads_v2, footer
        Button buy = products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subscribe_button);
        // The button shows the catalogue's formatted price, the same value BillingSyncTest reads
        // from ProductDetails.price.
        assertEquals("2,99 €", buy.getText().toString());
        buy.performClick();
        AppHost.idle();
        // The tracked event carries the product id, so the text matches only when the click
        // reached the purchase flow for no_ads_v2.
        assertTrue(AppHost.tracked("purchase_item itemId=no_ads_v2"));
        // the stand-in's purchase flow ends unpaid: the products stay on offer
        assertTrue(app.getState().isEmpty());
        assertEquals(View.VISIBLE, visibility(main, R.id.products_container));

        // Once the purchase lands and work drains, the screen replaces the product list with the
        // subscription details.
        BillingClient.completePurchase(app, "no_ads_v2");
        AppHost.idle();
        assertEquals(View.GONE, visibility(main, R.id.products_container));
        assertEquals(View.VISIBLE, visibility(main, R.id.subscription_details_scroll));
        // The expected text is built from the same format resource with the active-status label,
        // so it follows the current locale's strings.
        assertEquals(main.getString(R.string.subscription_status_format, main.getString(R.string.status_active)),
                AppHost.text(main, R.id.subscription_status));
        // The manage button starts an activity whose data string is the store's subscriptions page
        // for this package and the no_ads_v2 sku.
        main.findViewById(R.id.subscription_manage).performClick();
        assertEquals("http://play.google.com/store/account/subscriptions?package=com.example.app&sku=no_ads_v2",
                shadowOf(main).getNextStartedActivity().getDataString());

        // Back on the home, the banner is hidden because the subscription turns ads off for the
        // whole app, not only on this screen.
        navController.popBackStack();
        AppHost.idle();
        assertEquals(View.GONE, bannerVisibility(main));
    }

    /** From the home's rewards widget through its dialog to the rewarded ad on screen. */
    private static Activity openRewardedAd(FragmentActivity home) {
        home.findViewById(R.id.removeAdsLayout).performClick();
        AppHost.idle();
        // shownDialog returns the RemoveAdsDialog shown on the home; its subscribe button opens
        // the rewarded-ad activity, not a purchase.
        RemoveAdsDialog dialog = AppHost.shownDialog(home, RemoveAdsDialog.class);
        dialog.requireView().findViewById(R.id.dialog_subscribe_button).performClick();
        Activity ad = AppHost.started(home, DefaultRewardedAdActivity.class);
        // Idling after the start lets the ad activity load and show its ad, so the caller can
        // close it right away.
        AppHost.idle();
        return ad;
    }

    @Test
    public void aWatchedRewardedAdRemovesTheAdsAndAnUnwatchedOneChangesNothing() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.launch();
        AppHost.idle();
        assertEquals(View.VISIBLE, visibility(home, R.id.removeAdsLayout));

        Activity ad = openRewardedAd(home);
        // Closing with false means the ad was not watched to the end: the ad screen finishes and
        // no reward is stored.
        AppServiceBinding.closeShownAd(false);
        AppHost.idle();
        assertTrue(ad.isFinishing());
        assertFalse(app.getSettings2().hasReward());

        // The helper runs a second time on the same home, which works because the widget stays
        // visible while no reward is held.
        ad = openRewardedAd(home);
        // Closing with true grants the reward, which getSettings2 then reports.
        AppServiceBinding.closeShownAd(true);
        AppHost.idle();
        assertTrue(ad.isFinishing());
        assertTrue(app.getSettings2().hasReward());

        // A fresh launch reads the stored reward: the rewards widget and the banner are both gone,
        // and the remove-ads screen shows the reward details.
        Activity again = AppHost.launch();
        AppHost.idle();
        assertEquals(View.GONE, visibility(again, R.id.removeAdsLayout));
        assertEquals(View.GONE, bannerVisibility(again));
        Navigation.findNavController(again, R.id.nav_host_fragment).navigate(R.id.removeAdsFragment);
        AppHost.idle();
        assertEquals(View.VISIBLE, visibility(again, R.id.reward_details_scroll));
    }

    @Test
    public void theRewardsDialogShownWhileTheHomeIsRecreatedClosesAndOpensAgain() {
        // mainScreen returns the ActivityController, which is needed here to call recreate on the
        // live activity.
        ActivityController<MainActivity> main = AppHost.mainScreen();
        main.get().findViewById(R.id.removeAdsLayout).performClick();
        AppHost.idle();

        // The activity is recreated while the RemoveAdsDialog is on screen.
        main.recreate();
        AppHost.idle();
        // After recreation no RemoveAdsDialog is among the fragments, so the dialog is closed
        // rather than restored.
        assertTrue(main.get().getSupportFragmentManager().getFragments().stream().noneMatch(RemoveAdsDialog.class::isInstance));
        // The full widget, dialog and rewarded-ad path runs again on the new instance, which shows
        // the widget was wired up anew.
        openRewardedAd(main.get());
    }

    @Test
    public void theFirstTimeOfferOpensOnceBillingAnswersOnTheFirstLaunchPastTheUsageLimitAndNotAgain() throws Exception {
        // Below the usage limit a launch starts no other activity.
        Activity belowTheLimit = AppHost.launch();
        AppHost.idle();
        assertNull(shadowOf(belowTheLimit).getNextStartedActivity());

        // Past the limit, the first launch starts RemoveAdsInterstitialActivity once billing has
        // answered.
        AppHost.reachUsageLimit();
        Activity main = AppHost.launch();
        AppHost.idle();
        Activity offer = AppHost.started(main, RemoveAdsInterstitialActivity.class);
        // A third launch starts nothing, so the offer opens only once.
        Activity next = AppHost.launch();
        AppHost.idle();
        assertNull(shadowOf(next).getNextStartedActivity());

        // The offer text is filled with the catalogue price and the period label, which for the
        // ONE_MONTH product reads "1 mese".
        assertEquals(offer.getString(R.string.interstitial_offer_format, "2,99 €", "1 mese"),
                AppHost.text(offer, R.id.offer_text));
        offer.findViewById(R.id.close_button).performClick();
        assertTrue(offer.isFinishing());
        assertTrue(AppHost.tracked("first_screen_close"));

        // upgrade starts the purchase: unpaid, the offer stays; bought and acknowledged, it closes
        offer = Robolectric.buildActivity(RemoveAdsInterstitialActivity.class, offer.getIntent()).setup().get();
        offer.findViewById(R.id.upgrade_button).performClick();
        AppHost.idle();
        assertTrue(AppHost.tracked("first_screen_sub_start subscriptionId=no_ads_v2"));
        // The purchase is only started and not paid, so the offer stays open.
        assertFalse(offer.isFinishing());
        BillingClient.completePurchase(app, "no_ads_v2");
        AppHost.idle();
        // After the purchase is paid and acknowledged, the offer finishes itself.
        assertTrue(offer.isFinishing());
    }

    @Test
    public void theDetailOnTheCountersLimitOpensAnInterstitialThatClosesAfterShowing() throws Exception {
        AppHost.reachUsageLimit();
        Activity home = AppHost.launchAndWaitForHome();
        // Past the limit the home first starts the offer; taking it off the queue leaves the
        // detail as the next started activity.
        shadowOf(home).getNextStartedActivity(); // the first-time offer
        home.findViewById(R.id.extractionDetailTextView).performClick();
        // Only the intent is captured here, and the detail activity is built from it later.
        Intent detail = shadowOf(home).getNextStartedActivity();

        // Uses 1 to 7 go straight to the counter, and none of them starts an activity.
        for (int use = 1; use < 8; use++) {
            app.getExtractionDetailCounter().attach(home);
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        // Setting up the detail activity adds the eighth use, and only then is an
        // InterstitialActivity started from it.
        Activity eighth = Robolectric.buildActivity(ExtractionDetailActivity.class, detail).setup().get();
        Activity interstitial = AppHost.started(eighth, InterstitialActivity.class);
        AppHost.idle();
        // the stand-in's ad loads, shows and is closed: the screen goes
        assertTrue(interstitial.isFinishing());
    }
}
