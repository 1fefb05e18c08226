/*
 * Tests the settings screen reached through the main activity's navigation. One test checks the
 * texts of its rows, and that tapping each row logs its analytics event and starts the matching
 * screen or intent. Another checks that the show-next-extraction toggle is stored and controls the
 * home's next-draw card, including after a new launch. Loading is asynchronous, so the helpers
 * poll with AppHost.waitFor until the list has all its rows or the home title shows draw data.
 */
package it.brivizo.features.settings.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.features.contact_us.ContactUsActivity;
import it.brivizo.features.rate_the_app.BrivizoRateTheAppActivity;
import it.brivizo.platform.application.BrivizoApp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of the list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SettingsFragmentTest extends WithLotteryServer {

    /** Opens the settings screen from the main screen and waits for its six rows (header included). */
    public static RecyclerView openSettings(Activity activity) throws Exception {
        // openSettings is public and static, so it can be called without an instance of this test.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment);
        // Waiting for a non-null list with exactly six children keeps the test from reading a list
        // that is attached but not yet bound.
        AppHost.waitFor(() -> activity.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() == 6);
        return activity.findViewById(R.id.recycler_view);
    }

    private static Activity openHomeWhenLoaded() throws Exception {
        Activity activity = AppHost.launch();
        waitForHome(activity);
        return activity;
    }

    private static void waitForHome(Activity activity) throws Exception {
        // The title view exists before the draw data arrives, so the home counts as loaded only
        // once the title starts with "Estrazione n.".
        AppHost.waitFor(() -> activity.findViewById(R.id.fenraRexTitleTextView) != null
                && ((TextView) activity.findViewById(R.id.fenraRexTitleTextView)).getText().toString().startsWith("Estrazione n."));
    }

    @Test
    public void listsTheVersionAndEachChoiceIsTrackedAndOpensItsScreen() throws Exception {
        Activity activity = AppHost.launch();
        RecyclerView list = openSettings(activity);

        // The version name is read from the package manager, so the expectation follows whatever
        // the build sets.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // Texts are collected across rows: the version row gives a label and a value, and contact
        // us gives a title and a message, so the five item rows give seven strings.
        assertEquals(Arrays.asList(
                activity.getString(R.string.settings_version), version,
                activity.getString(R.string.settings_show_next_extraction_in_home),
                activity.getString(R.string.settings_contact_us_title), activity.getString(R.string.settings_contact_us_message),
                activity.getString(R.string.settings_rate_the_app),
                activity.getString(R.string.settings_privacy_policy)), AppHost.texts(list));

        // Adapter positions count the header as 0, so 3 is contact us, 4 is rate the app and 5 is
        // the privacy policy.
        AppHost.clickRow(list, 3);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppHost.tracked("settings_cu_selected"));

        AppHost.clickRow(list, 4);
        // Rate the app is started for a result, so it is read from the for-result queue rather
        // than getNextStartedActivity.
        assertEquals(BrivizoRateTheAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(AppHost.tracked("settings_rta_selected"));

        AppHost.clickRow(list, 5);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The expected URL comes from the app's privacy-policy source, so the test does not
        // hard-code it.
        String url = ((BrivizoApp) activity.getApplication()).getPrivacyPolicySource().getUrl();
        assertEquals(url, privacy.getDataString());
        assertTrue(AppHost.tracked("settings_pp_selected"));
    }

    @Test
    public void theToggleIsKeptAndTheHomesNextDrawCardFollowsIt() throws Exception {
        Activity activity = openHomeWhenLoaded();
        // The next-draw card is shown by default, matching the toggle starting checked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nextExtractionCardView).getVisibility());

        RecyclerView list = openSettings(activity);
        CheckBox toggle = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox);
        assertTrue(toggle.isChecked());
        // Clicking the row, not the checkbox itself, flips the toggle.
        AppHost.clickRow(list, 2);
        assertFalse(toggle.isChecked());

        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        waitForHome(activity);
        // Back on the home, the card follows the new setting and is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.nextExtractionCardView).getVisibility());

        // a new start reads the kept choice
        Activity restarted = AppHost.launch();
        RecyclerView shown = openSettings(restarted);
        // A new launch shows the toggle unchecked, so the choice was stored and not just held in
        // the old screen.
        assertFalse(((CheckBox) shown.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox)).isChecked());
    }
}
