/*
 * Tests the rate activity, whose flow is a chain of dialog fragments. AppAppreciatedDialog comes
 * first; yes leads to RateTheAppDialog and no leads to ContactUsDialog. tap runs pending work,
 * clicks a button inside the dialog of the given class, and runs the work that click caused. Each
 * test checks the started intent or result, whether the activity finishes, and the tracked events.
 * One test launches the activity from the settings list to see a RESULT_OK turn into the
 * contact-us screen; another checks that pausing, resuming and recreating keep exactly one dialog.
 */
package it.brivizo.features.rate_the_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.ratetheapp.AppAppreciatedDialog;
import app.ratetheapp.ContactUsDialog;
import app.ratetheapp.RateTheAppDialog;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.features.contact_us.ContactUsActivity;
import it.brivizo.features.settings.mvp.view.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The rate screen's dialogs, opened on their own and from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class BrivizoRateTheAppActivityTest extends WithLotteryServer {

    /** Taps a button of the shown dialog of that class. */
    private static void tap(Activity activity, Class<? extends DialogFragment> dialog, int button) {
        // Idling first lets a dialog shown by the previous step be attached before it is looked
        // up.
        AppHost.idle();
        AppHost.shownDialog(activity, dialog).requireView().findViewById(button).performClick();
        // Idling afterwards lets the click's effects, such as the next dialog or finishing, take
        // place before the caller's asserts.
        AppHost.idle();
    }

    @Test
    public void yesThenRateOpensTheStore() {
        Activity activity = Robolectric.buildActivity(BrivizoRateTheAppActivity.class).setup().get();

        tap(activity, AppAppreciatedDialog.class, R.id.primaryButton);
        tap(activity, RateTheAppDialog.class, R.id.primaryButton);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is opened through a market URI built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
        assertTrue(AppHost.tracked("rate_actvt_appreciate"));
        assertTrue(AppHost.tracked("rate_actvt_rate_the_app"));
    }

    @Test
    public void laterFinishes() {
        Activity activity = Robolectric.buildActivity(BrivizoRateTheAppActivity.class).setup().get();

        tap(activity, AppAppreciatedDialog.class, R.id.laterButton);

        assertTrue(activity.isFinishing());
        // Later only finishes the activity and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(AppHost.tracked("rate_actvt_hide_from_aip"));
    }

    @Test
    public void noThenFeedbackFromTheSettingsOpensContactUs() throws Exception {
        Activity main = AppHost.launch();
        // Settings row 4 starts the rate activity for a result. Robolectric records that request
        // without launching it, so its intent is used to build the activity by hand.
        AppHost.clickRow(SettingsFragmentTest.openSettings(main), 4);
        ShadowActivity.IntentForResult rateRequest = shadowOf(main).getNextStartedActivityForResult();

        Activity rate = Robolectric.buildActivity(BrivizoRateTheAppActivity.class, rateRequest.intent).setup().get();
        tap(rate, AppAppreciatedDialog.class, R.id.noButton);
        tap(rate, ContactUsDialog.class, R.id.feedbackButton);
        assertTrue(rate.isFinishing());
        // Feedback finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());
        assertTrue(AppHost.tracked("rate_actvt_no_appreciate"));
        assertTrue(AppHost.tracked("rate_actvt_contact_us"));

        // Delivering that result back to the main screen is what makes it start ContactUsActivity.
        shadowOf(main).receiveResult(rateRequest.intent, Activity.RESULT_OK, null);
        AppHost.idle();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAndComingBackOrRotatingKeepsTheOneDialogShown() {
        ActivityController<BrivizoRateTheAppActivity> rate = Robolectric.buildActivity(BrivizoRateTheAppActivity.class).setup();
        tap(rate.get(), AppAppreciatedDialog.class, R.id.noButton);

        // A full trip to the background and back must not add a second dialog.
        rate.pause().stop().start().resume();
        AppHost.idle();
        assertEquals(1, rate.get().getSupportFragmentManager().getFragments().size());
        // Recreation restores the existing dialog rather than showing it again; the later tap
        // finds a ContactUsDialog there.
        rate.recreate();
        AppHost.idle();
        assertEquals(1, rate.get().getSupportFragmentManager().getFragments().size());

        tap(rate.get(), ContactUsDialog.class, R.id.primaryButton);
        assertTrue(rate.get().isFinishing());
        // The primary button of ContactUsDialog dismisses the flow and records the hide event.
        assertTrue(AppHost.tracked("rate_actvt_hide_from_cu"));
    }
}
