/*
 * Tests the archive screen's month sections against draws fetched from the test lottery server.
 * expectedRows asks the server for a month's draws and for the previous month's, then formats them
 * into the title and row texts the list should show; Archive.rows reads the real RecyclerView for
 * comparison. chooseMonth drives the month picker dialog, and find searches the dialog's view tree
 * for its DatePicker. The first test checks the default months, then a month three back, then the
 * return to the default after a second tap; the second checks that a month without draws swaps the
 * list for the empty view.
 */
package it.brivizo.features.extraction_archive.mvp.view;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.Archive;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The archive against the lottery server stand-in; expected draws come from its answers. */
@RunWith(RobolectricTestRunner.class)
public class ExtractionArchiveFragmentTest extends WithLotteryServer {

    /** The rows the archive should show for a month: its title and draws, then the previous month's. */
    private static List<List<String>> expectedRows(YearMonth month) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        // Each call yields two sections, the given month first and then the month before it.
        for (YearMonth section : new YearMonth[]{month, month.minusMonths(1)}) {
            List<JsonObject> draws = Archive.draws(server.url(), section);
            // A month with no draws adds no rows at all, not even its title.
            if (draws.isEmpty()) {
                continue;
            }
            // The section title is the full Italian month name followed by the year, so a March
            // section's title starts with "marzo".
            rows.add(List.of(section.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALIAN))));
            for (JsonObject draw : draws) {
                List<String> row = new ArrayList<>();
                row.add("n. " + Archive.number(draw));
                // dataEstrazione holds epoch milliseconds. They are shown as a calendar day in the
                // JVM's default zone, with a two-digit day, an abbreviated Italian month and the
                // year, after "del ".
                row.add("del " + Instant.ofEpochMilli(draw.get("dataEstrazione").getAsLong()).atZone(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ITALIAN)));
                row.addAll(Archive.numbers(draw));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Opens the month picker with the button, turns it to the month and confirms. */
    private static void chooseMonth(View archive, YearMonth month) {
        archive.findViewById(R.id.openDateRangeSelectorButton).performClick();
        // Runs the main looper so that the dialog opened by the click is actually shown before it
        // is looked up.
        AppHost.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // DatePicker counts months from 0, hence the minus one; day 15 exists in every month.
        picker.updateDate(month.getYear(), month.getMonthValue() - 1, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmed choice start the archive's reload.
        AppHost.idle();
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsThisAndLastMonthsDrawsNewestFirstThenTheChosenMonthsUntilTheFilterIsCleared() throws Exception {
        View archive = Archive.open();
        RecyclerView list = archive.findViewById(R.id.recyclerView);
        // Computed once and reused at the end, where the list must return to exactly these rows.
        List<List<String>> latest = expectedRows(Archive.thisMonth());
        assertEquals(latest, Archive.rows(list));

        YearMonth earlier = Archive.thisMonth().minusMonths(3);
        chooseMonth(archive, earlier);
        List<List<String>> chosen = expectedRows(earlier);
        // The reload is asynchronous, so the test waits for the rows instead of asserting them at
        // once.
        AppHost.waitFor(() -> Archive.rows(list).equals(chosen));

        // Tapping the same button again while a month is chosen must bring back the default rows,
        // as the wait below shows.
        archive.findViewById(R.id.openDateRangeSelectorButton).performClick();
        AppHost.waitFor(() -> Archive.rows(list).equals(latest));
    }

    @Test
    public void aMonthWithNoDrawsShowsTheEmptyView() throws Exception {
        View archive = Archive.open();

        // A fixed month for which the test expects the server to return no draws.
        chooseMonth(archive, YearMonth.of(2026, 6));
        AppHost.waitFor(() -> archive.findViewById(R.id.noExtractionsView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, archive.findViewById(R.id.recyclerView).getVisibility());
    }
}
