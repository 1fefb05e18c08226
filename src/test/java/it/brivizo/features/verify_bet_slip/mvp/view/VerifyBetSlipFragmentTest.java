/*
 * Tests bet-slip verification by scanning a barcode. verify opens the screen with camera
 * permission, feeds the scanner a URL that carries the SN, and waits for either the result layout
 * or a snackbar. assertShowsTheSlip fetches the server's answer for the same code with AppHost.get
 * and checks the screen against that JSON, so expectations follow the server's data rather than
 * fixed values. The tests cover the primary answer, the fallback when the primary fails, a draw
 * without data, an unknown code, and a lookup cancelled while the primary is held. The @After
 * resets the failure and hold switches so they do not carry over to the next test.
 */
package it.brivizo.features.verify_bet_slip.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.domain.models.ScannedCode;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;
import it.brivizo.platform.application.BrivizoApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Verifying a bet slip by scanning its barcode, against the lottery server stand-in's bet slips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyBetSlipFragmentTest extends WithLotteryServer {
    private static final String SN = "3150092000001";
    /** Labels of the server's prize tiers 9..14 and 20..25. */
    private static final int[] PLAIN = {R.string.prizes_2, R.string.prizes_3, R.string.prizes_4, R.string.prizes_5,
            R.string.prizes_5e1, R.string.prizes_6};
    /**
     * Indexed by tier minus 20, so tier 22 maps to STAR[2], the two-star label.
     */
    private static final int[] STAR = {R.string.prizes_0_star, R.string.prizes_1_star, R.string.prizes_2_star,
            R.string.prizes_3_star, R.string.prizes_4_star, R.string.prizes_5_star};

    @After
    public void primaryUp() {
        // Both switches are reset after every test, because the server object outlives a single
        // test method.
        server.failPrimary(false);
        server.holdPrimary(null);
    }

    /** Opens the verify screen, scans a barcode of the code's verification URL and waits for the answer. */
    private static Activity verify(String sn) throws Exception {
        Activity activity = AppHost.launch();
        // Granting the camera permission before the scanner opens keeps a permission prompt from
        // stopping the flow.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.verifyBetSlipFragment);
        AppHost.idle();
        activity.findViewById(R.id.openScannerButton).performClick();
        // The scanned text is a whole verification URL, and the SN reaches the lookup only through
        // its query.
        AppHost.scan(activity, "https://verifica.example/schedina?SN=" + sn);
        // Waiting for either a visible result or a snackbar lets the success and error tests share
        // this helper.
        AppHost.waitFor(() -> activity.findViewById(R.id.dalvitraResultLinearLayout).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.snackbar_text) != null);
        return activity;
    }

    private static void assertShowsTheSlip(Activity activity, JsonObject answer) throws Exception {
        JsonObject draw = answer.getAsJsonObject("concorso");
        // Only the prefix with the draw number and " del " is checked; the date that follows is
        // not compared.
        assertTrue(AppHost.text(activity, R.id.cardViewTitle).startsWith("Estrazione n. " + draw.get("numero").getAsString() + " del "));
        JsonObject wins = answer.getAsJsonObject("dettaglioVincite");
        assertEquals(wins.get("totaleOrdinaria").getAsString(), AppHost.text(activity, R.id.ordinaryTotalAmountTextView));

        // each panel: its numbers without leading zeros and the label of the tier the server found for it
        JsonArray panels = answer.getAsJsonArray("pannelli");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The rows are bound asynchronously, so the check waits for one child per panel.
        AppHost.waitFor(() -> list.getChildCount() == panels.size());
        for (int i = 0; i < panels.size(); i++) {
            List<String> numbers = new ArrayList<>();
            for (JsonElement number : panels.get(i).getAsJsonObject().getAsJsonArray("marcature")) {
                // getAsInt followed by String.valueOf drops leading zeros, so a mark of "07" is
                // expected on screen as "7".
                numbers.add(String.valueOf(number.getAsInt()));
            }
            // Panels without a win keep the no_win label, and wins are matched to panel i + 1
            // because the server numbers panels from 1.
            int label = R.string.no_win;
            for (JsonElement win : wins.getAsJsonArray("vincite")) {
                int tier = win.getAsJsonObject().get("tipo").getAsInt();
                if (win.getAsJsonObject().get("pannello").getAsInt() == i + 1) {
                    // A tier of 20 or more is a star prize: tier 22 gives STAR[2] and tier 11
                    // gives PLAIN[2].
                    label = tier >= 20 ? STAR[tier - 20] : PLAIN[tier - 9];
                }
            }
            List<String> row = AppHost.texts(list.getChildAt(i));
            // The first six texts of a row are the marked numbers, and the last text is the prize
            // label.
            assertEquals(numbers, row.subList(0, 6));
            assertEquals(activity.getString(label), row.get(row.size() - 1));
        }
    }

    @Test
    public void aScannedBarcodeShowsTheSlipsPanelsWithTheirPrizes() throws Exception {
        Activity activity = verify(SN);

        // The expected answer comes from the primary endpoint for the same barcode.
        JsonObject answer = AppHost.get(server.url(), "/verifyBarcodeEu?barcode=" + SN);
        assertShowsTheSlip(activity, answer);
        JsonObject store = answer.getAsJsonObject("puntoVendita");
        // The location line joins address, store name and town, with the province in parentheses.
        assertEquals("Giocata a " + store.get("indirizzo").getAsString() + ", " + store.get("denominazione").getAsString()
                        + ", " + store.get("comune").getAsString() + " (" + store.get("provincia").getAsString() + ")",
                AppHost.text(activity, R.id.locationTextView));
        // a winning slip past its payment term (esito 4) carries the warning
        boolean expired = answer.getAsJsonObject("esito").get("codiceTipoEsitoVerifica").getAsInt() == 4;
        // When the outcome is not expired, the warning must be hidden rather than just empty.
        assertEquals(expired ? View.VISIBLE : View.GONE, activity.findViewById(R.id.warningTextView).getVisibility());
        if (expired) {
            assertEquals(activity.getString(R.string.expired_payments_terms), AppHost.text(activity, R.id.warningTextView));
        }
    }

    @Test
    public void whenThePrimaryServiceFailsTheFallbackAnswers() throws Exception {
        // With the primary failing, the screen has to show what the fallback endpoint returns for
        // the same SN.
        server.failPrimary(true);
        Activity activity = verify(SN);

        assertShowsTheSlip(activity, AppHost.get(server.url(), "/gntn-info-verifica-schedina-nlp/rest/barcode/superenalotto/" + SN));
    }

    @Test
    public void aSlipWhoseDrawHasNoDataShowsTheWarningWithoutTotalsOrDrawnNumbers() throws Exception {
        Activity activity = verify("3150012000004");

        // For this code the draw has no data: the screen shows a warning, hides the totals and the
        // drawn combination, and uses "-" for the date.
        assertEquals(activity.getString(R.string.data_not_available), AppHost.text(activity, R.id.warningTextView));
        assertEquals(View.GONE, activity.findViewById(R.id.ordinaryTotalAmountLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.winningCombinationCardView).getVisibility());
        assertTrue(AppHost.text(activity, R.id.cardViewTitle).endsWith(" del -"));
    }

    @Test
    public void anUnknownCodeShowsTheErrorMessage() throws Exception {
        Activity activity = verify("3150000000000");

        // An unknown code ends in the network-error snackbar, and the initial message stays in
        // place.
        assertEquals(activity.getString(R.string.network_error), AppHost.text(activity, R.id.snackbar_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.initialMessageTextView).getVisibility());
    }

    @Test
    public void aLookupCancelledWhileThePrimaryServiceIsAnsweringEndsWithoutTheFallback() throws Exception {
        // The provider is called directly on its own thread, without the UI, so that cancel can be
        // called in the middle of a lookup.
        CardCodeResultProvider provider = ((BrivizoApp) RuntimeEnvironment.getApplication()).getCardCodeResultProvider();
        // The count of two lets the test wait until one count-down from the held primary request
        // arrives, then release it with its own count-down.
        CountDownLatch hold = new CountDownLatch(2);
        server.holdPrimary(hold);
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The worker stores either the result or a RuntimeException, so the main thread can assert
        // on whichever came back.
        Thread lookup = new Thread(() -> {
            try {
                outcome.set(provider.findCardResult(ScannedCode.withSn(SN)));
            } catch (RuntimeException e) {
                outcome.set(e);
            }
        });
        lookup.start();
        AppHost.waitFor(() -> hold.getCount() == 1);

        // Cancelling before the primary is released means its answer arrives after cancellation,
        // and the lookup has to end without trying the fallback.
        provider.cancel();
        hold.countDown();
        // The join waits at most 15 seconds, so a stuck lookup fails the assertion with a null
        // outcome instead of hanging the test.
        lookup.join(15_000);
        // The failure message is the outcome's string form, so a wrong result or exception shows
        // up in the report.
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof CardCodeResultProvider.CardResultNotFoundException);
    }
}
