/*
 * Tests the home screen against the test lottery server, with all expected values read from a
 * single /lastExtractionV2Eu answer fetched before any test runs. latest picks out the last draw,
 * tier finds one prize tier inside it, and euros formats cents the way the screen does. The tests
 * check, in order, the drawn numbers, title and next jackpot; the list of saved combinations that
 * were active on the draw day, with their prize; and the prize tiers on the detail screen.
 */
package it.brivizo.features.last_extraction.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.Archive;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.features.extraction_detail.mvp.view.ExtractionDetailActivity;
import it.brivizo.platform.application.BrivizoApp;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen against the lottery server stand-in; expected values come from its answers. */
@RunWith(RobolectricTestRunner.class)
public class FenraRexFragmentTest extends WithLotteryServer {
    /**
     * The parsed server answer, shared by every test and filled once per class before any test
     * runs.
     */
    private static JsonObject answer;

    @BeforeClass
    public static void readAnswer() throws Exception {
        answer = AppHost.get(server.url(), "/lastExtractionV2Eu");
    }

    private static JsonObject latest() {
        return answer.getAsJsonObject("ultimaEstrazione");
    }

    /**
     * Cents become euros as a double and are formatted with Italian grouping and a decimal comma;
     * 150000 cents becomes 1500.0 before formatting.
     */
    private static String euros(long cents) {
        return NumberFormat.getCurrencyInstance(Locale.ITALY).format(cents / 100.0);
    }

    /** The quota and winners of a prize tier (tipo) of the latest draw. */
    private static JsonObject tier(int tipo) {
        // Scans the tiers in order and returns the first one whose quota.categoriaVincita.tipo
        // equals the argument; a missing tier fails the test with its code.
        JsonArray wins = latest().getAsJsonObject("dettaglioVincite").getAsJsonArray("vincite");
        for (JsonElement win : wins) {
            if (win.getAsJsonObject().getAsJsonObject("quota").getAsJsonObject("categoriaVincita")
                    .get("tipo").getAsInt() == tipo) {
                return win.getAsJsonObject();
            }
        }
        throw new AssertionError("no tier " + tipo);
    }

    @Test
    public void showsTheLatestDrawsNumbersAndTheNextJackpot() throws Exception {
        Activity activity = AppHost.launchAndWaitForHome();

        List<String> shown = AppHost.texts(activity.findViewById(R.id.extractionLayout));
        // Keeps only all-digit texts, which drops labels and leaves the drawn numbers in view
        // order.
        shown.removeIf(text -> !text.matches("\\d+"));
        assertEquals(Archive.numbers(latest()), shown);
        assertTrue(AppHost.text(activity, R.id.fenraRexTitleTextView).startsWith(
                "Estrazione n. " + Archive.number(latest()) + " del "));
        long jackpot = answer.getAsJsonObject("prossimaEstrazione").get("jackpot").getAsLong();
        assertEquals(euros(jackpot), AppHost.text(activity, R.id.nextExtractionJackpotValueTextView));
    }

    @Test
    public void listsASavedCombinationActiveOnTheDrawDayWithItsResult() throws Exception {
        // The draw's instant becomes its calendar day in Europe/Rome, then midnight of that day in
        // the JVM zone, and then a Joda LocalDate. This keeps the day equal to the Italian draw
        // date whatever the machine's zone.
        LocalDate day = LocalDate.fromDateFields(Date.from(Instant.ofEpochMilli(latest().get("dataEstrazione").getAsLong())
                .atZone(ZoneId.of("Europe/Rome")).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant()));
        int[] fourRight = Archive.fourRight(latest());
        BrivizoApp app = (BrivizoApp) RuntimeEnvironment.getApplication();
        // Active only on the draw day, since its start and end are both that day. Its seven values
        // come from Archive.fourRight, and the list is expected to show the prizes_4 text and tier
        // 11's quota for it.
        app.getCombinationRepository().add(new UserCombination(0, fourRight[0], fourRight[1], fourRight[2], fourRight[3],
                fourRight[4], fourRight[5], fourRight[6], day, day, new Date(), new Date(), "Mia"));
        // Starts the day after the draw, so it is not active on the draw day and must not be
        // listed.
        app.getCombinationRepository().add(new UserCombination(0, 1, 2, 3, 4, 5, 6, 7, day.plusDays(1), day.plusDays(30),
                new Date(), new Date(), "Dopo"));

        Activity activity = AppHost.launchAndWaitForHome();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getChildCount() > 0);

        // Exactly one item: only the combination named "Mia" qualifies.
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = AppHost.texts(list.getChildAt(0));
        assertEquals("Mia", row.get(0));
        // Row texts come in view order: the name at 0, the prize label at 8 and the amount at 9.
        assertEquals(activity.getString(R.string.prizes_4), row.get(8));
        assertEquals(euros(tier(11).getAsJsonObject("quota").get("importo").getAsLong()), row.get(9));
    }

    @Test
    public void theDetailShowsThePrizeTiers() throws Exception {
        Activity home = AppHost.launchAndWaitForHome();
        home.findViewById(R.id.extractionDetailTextView).performClick();
        Activity detail = AppHost.started(home, ExtractionDetailActivity.class);

        // Pairs each tier code with its layout row by index; for example, tipo 14 maps to row "6"
        // and tipo 11 maps to row "4".
        int[] tipi = {14, 13, 12, 11, 10, 9};
        String[] rows = {"6", "5e1", "5", "4", "3", "2"};
        for (int i = 0; i < tipi.length; i++) {
            JsonObject tier = tier(tipi[i]);
            String amount = euros(tier.getAsJsonObject("quota").get("importo").getAsLong());
            String winners = tier.get("numero").getAsString();
            assertEquals(amount, AppHost.text(detail, id("superenalotto_" + rows[i] + "_won_amount_content_texview")));
            assertEquals(winners, AppHost.text(detail, id("superenalotto_" + rows[i] + "_winner_number_texview")));
        }
        // Superstar tiers use the codes 20 plus the star count, so 0 to 5 stars map to tipo 20 to
        // 25.
        for (int stars = 0; stars <= 5; stars++) {
            JsonObject tier = tier(20 + stars);
            assertEquals(euros(tier.getAsJsonObject("quota").get("importo").getAsLong()),
                    AppHost.text(detail, id("superstar_" + stars + "_won_amount_content_texview")));
            assertEquals(tier.get("numero").getAsString(), AppHost.text(detail, id("superstar_" + stars + "_winner_number_texview")));
        }
    }

    /**
     * The IDs are built from strings, so they are resolved by name at runtime; getIdentifier
     * returns 0 for an unknown name.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "it.brivizo");
    }
}
