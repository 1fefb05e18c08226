/*
 * Drives the scan path of the home screen: it grants the camera permission, picks the scan item
 * from the add button's popup menu, and feeds the scanner a URL that carries a bet-slip serial.
 * The expected panels come from the server's bet-slip endpoint for the same serial. Each panel's
 * marcature, plus its first special number or "0" when it has none, must match the saved
 * combinations in order, and each saved name must equal the slip's codiceGiocata.
 */
package it.brivizo.features.last_extraction.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.platform.application.BrivizoApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home screen's scan item imports a bet slip's panels as the user's combinations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanImportTest extends WithLotteryServer {
    /**
     * The same serial goes into the scanned URL and into the server path, which ties the scan to
     * the answer being compared.
     */
    private static final String PR_SN = "P3150141000002";

    /**
     * Turns a saved combination into strings in the same shape as the expected lists: its numbers
     * first, then the superstar.
     */
    private static List<String> numbers(UserCombination dalvitra) {
        List<String> numbers = new ArrayList<>();
        for (int number : dalvitra.getCombination().asArray()) {
            numbers.add(String.valueOf(number));
        }
        numbers.add(String.valueOf(dalvitra.getSuperstar()));
        return numbers;
    }

    @Test
    public void scanningABetSlipOnTheHomeSavesItsPanels() throws Exception {
        Activity activity = AppHost.launchAndWaitForHome();
        // Granted before the scan item is chosen, so that the scanner can open.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ((ViewGroup) activity.findViewById(R.id.addDalvitraButton)).getChildAt(0).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the scan item, just as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_add_scanner));
        AppHost.scan(activity, "https://verifica.example/schedina?PrSN=" + PR_SN);

        JsonObject answer = AppHost.get(server.url(), "/gntn-info-verifica-schedina-nlp/rest/sn/superenalotto/" + PR_SN);
        List<List<String>> expected = new ArrayList<>();
        for (JsonElement panel : answer.getAsJsonArray("pannelli")) {
            List<String> numbers = new ArrayList<>();
            for (JsonElement number : panel.getAsJsonObject().getAsJsonArray("marcature")) {
                numbers.add(String.valueOf(number.getAsInt()));
            }
            // A panel with an empty specialNumbers array gives null, which is recorded as "0".
            JsonElement special = panel.getAsJsonObject().getAsJsonArray("specialNumbers").size() == 0 ? null
                    : panel.getAsJsonObject().getAsJsonArray("specialNumbers").get(0);
            numbers.add(special == null ? "0" : special.getAsString());
            expected.add(numbers);
        }
        BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();
        // The panels are saved asynchronously, so the test waits until the repository holds as
        // many as the answer lists.
        AppHost.waitFor(() -> app.getCombinationRepository().getAll().getValue().size() == expected.size());
        List<List<String>> saved = new ArrayList<>();
        for (Object dalvitra : app.getCombinationRepository().getAll().getValue()) {
            saved.add(numbers((UserCombination) dalvitra));
            assertEquals(answer.get("codiceGiocata").getAsString(), ((UserCombination) dalvitra).getName());
        }
        // List equality also checks order, so panels must be saved in the answer's order.
        assertEquals(expected, saved);
    }
}
