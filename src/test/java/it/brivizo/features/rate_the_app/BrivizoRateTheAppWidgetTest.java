/*
 * Tests the rate card on the home screen, which starts on the is_app_appreciated_panel. Yes
 * switches to rate_the_app_panel, no switches to contact_us_panel, and later hides the card. Each
 * test taps through the panels, then checks the started intent, the card's visibility and the
 * tracked events. Some tests launch the home screen again to check that the choice was stored. The
 * last test checks that a tap made while the home screen is paused starts nothing.
 */
package it.brivizo.features.rate_the_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.features.contact_us.ContactUsActivity;
import it.brivizo.platform.main_navigation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rate card on the home screen; its storage starts empty, so the card shows. */
@RunWith(RobolectricTestRunner.class)
public class BrivizoRateTheAppWidgetTest extends WithLotteryServer {

    private static View card(Activity home) {
        return home.findViewById(R.id.rateTheAppLayout);
    }

    /** Taps a button of one of the card's panels. */
    private static void tap(Activity home, int panel, int button) {
        // Some button IDs, such as primaryButton and noButton, are reused across panels, so each
        // lookup is scoped to the panel first.
        card(home).findViewById(panel).findViewById(button).performClick();
        AppHost.idle();
    }

    private static Activity homeWithTheCard() throws Exception {
        Activity home = AppHost.launch();
        // Every test relies on the card starting visible on its first panel.
        assertEquals(View.VISIBLE, card(home).getVisibility());
        assertEquals(View.VISIBLE, card(home).findViewById(R.id.is_app_appreciated_panel).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_can_show"));
        return home;
    }

    /** A new start of the home screen reads the card's storage again. */
    private static void assertHiddenAfterARestart() throws Exception {
        // A fresh launch reads the stored choice, so the card must stay hidden there too.
        assertEquals(View.GONE, card(AppHost.launch()).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_can_not_show"));
    }

    @Test
    public void yesThenRateOpensTheStoreAndTheCardStaysHidden() throws Exception {
        Activity home = homeWithTheCard();

        tap(home, R.id.is_app_appreciated_panel, R.id.primaryButton);
        assertEquals(View.VISIBLE, card(home).findViewById(R.id.rate_the_app_panel).getVisibility());
        tap(home, R.id.rate_the_app_panel, R.id.primaryButton);

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // Rating hides the card on the current screen at once.
        assertEquals(View.GONE, card(home).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_appreciate"));
        assertTrue(AppHost.tracked("rate_wdgt_rate_the_app"));
        assertHiddenAfterARestart();
    }

    @Test
    public void noThenFeedbackOpensContactUs() throws Exception {
        Activity home = homeWithTheCard();

        tap(home, R.id.is_app_appreciated_panel, R.id.noButton);
        assertEquals(View.VISIBLE, card(home).findViewById(R.id.contact_us_panel).getVisibility());
        tap(home, R.id.contact_us_panel, R.id.feedbackButton);

        assertEquals(ContactUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Choosing feedback also hides the card after opening contact us.
        assertEquals(View.GONE, card(home).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_no_appreciate"));
        assertTrue(AppHost.tracked("rate_wdgt_cu"));
    }

    @Test
    public void laterHidesTheCardAlsoAfterARestart() throws Exception {
        Activity home = homeWithTheCard();

        tap(home, R.id.is_app_appreciated_panel, R.id.laterButton);

        assertEquals(View.GONE, card(home).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_hide_from_aia"));
        assertHiddenAfterARestart();
    }

    @Test
    public void noThenCloseHidesTheCard() throws Exception {
        Activity home = homeWithTheCard();

        tap(home, R.id.is_app_appreciated_panel, R.id.noButton);
        tap(home, R.id.contact_us_panel, R.id.primaryButton);

        // Close only hides the card and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, card(home).getVisibility());
        assertTrue(AppHost.tracked("rate_wdgt_hide_from_cu"));
    }

    @Test
    public void aTapWhileTheHomeIsPausedIsIgnored() throws Exception {
        // The controller is kept so the test can pause and resume the same screen.
        ActivityController<MainActivity> main = AppHost.mainScreen();
        // Yes is tapped first to reveal the rate panel used below.
        tap(main.get(), R.id.is_app_appreciated_panel, R.id.primaryButton);

        main.pause();
        // A tap while paused must not open the store.
        tap(main.get(), R.id.rate_the_app_panel, R.id.primaryButton);
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.resume();
        // After resuming, the same tap opens the store.
        tap(main.get(), R.id.rate_the_app_panel, R.id.primaryButton);
        assertEquals("market://details?id=" + main.get().getPackageName(), shadowOf(main.get()).getNextStartedActivity().getDataString());
    }
}
