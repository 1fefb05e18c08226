package it.brivizo.features.historical_extraction.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.Archive;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;

import java.util.List;

import lotteryserver.LotteryServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One past draw opened from the archive: from the network, from the cache and from the stored archive. */
@RunWith(RobolectricTestRunner.class)
public class HistoricalExtractionActivityV2Test extends WithLotteryServer {
    /** The address of a server that has stopped: nothing answers there. */
    private static String down;

    /**
     * A server started and stopped at once gives an address where connections are refused. It is
     * made once for the whole class.
     */
    @BeforeClass
    public static void stopAnotherServer() throws Exception {
        LotteryServer stopped = LotteryServer.start();
        down = stopped.url();
        stopped.stop();
    }

    /** Set before each application is created: the next test's application finds the server again. */
    @After
    public void pointAtTheServer() {
        // This also undoes serverDown() from the test just run.
        System.setProperty("brivizo.server.url", server.url());
    }

    /** The screens opened from now on find the server down. */
    private static void serverDown() {
        System.setProperty("brivizo.server.url", down);
    }

    /** Clicks the archive's row and gives the intent it starts. */
    private static Intent clickRow(View archive, int position) {
        AppHost.clickRow(archive.findViewById(R.id.recyclerView), position);
        // The archive's context is the activity hosting it, whose shadow holds the started
        // intents.
        Intent started = shadowOf((Activity) archive.getContext()).getNextStartedActivity();
        assertEquals(HistoricalExtractionActivityV2.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Last month's draw (newest first): on any day the archive shows it, after this month's title and draws if any. */
    private static JsonObject lastMonthsDraw(int index) throws Exception {
        return Archive.draws(server.url(), Archive.thisMonth().minusMonths(1)).get(index);
    }

    /** The archive's row of last month's draw: after this month's section, if it has draws, and last month's title. */
    private static int lastMonthsRow(int index) throws Exception {
        int thisMonth = Archive.draws(server.url(), Archive.thisMonth()).size();
        // Skips this month's title and draws when there are any, then last month's title. With 3
        // draws this month, index 0 is row 3+1+1 = 5; with none it is row 1.
        return (thisMonth == 0 ? 0 : thisMonth + 1) + 1 + index;
    }

    /** Opens the past draw and waits until its load has ended. */
    private static Activity openDraw(Intent intent) throws Exception {
        // A new activity is built each time from the same intent, so a second open depends only on
        // what the first one stored.
        Activity activity = Robolectric.buildActivity(HistoricalExtractionActivityV2.class, intent).setup().get();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // The card can be visible while the refresh still runs, so both conditions must hold.
        AppHost.waitFor(() -> activity.findViewById(R.id.extractionCardView).getVisibility() == View.VISIBLE
                && !refresh.isRefreshing());
        return activity;
    }

    private static void assertShows(Activity activity, JsonObject draw) {
        String title = AppHost.text(activity, R.id.extractionTitleTextView);
        // Compares up to and including " del "; the date after it is not checked. Without " del ",
        // indexOf gives -1, the prefix is 4 characters long, and the check fails.
        assertEquals("Estrazione n. " + Archive.number(draw) + " del ", title.substring(0, title.indexOf(" del ") + 5));
        List<String> shown = AppHost.texts(activity.findViewById(R.id.extractionLayout));
        // Only purely numeric texts are kept, which leaves out the labels.
        shown.removeIf(text -> !text.matches("\\d+"));
        assertEquals(Archive.numbers(draw), shown);
    }

    @Test
    public void showsADrawFromTheNetworkThenFromTheCacheWithTheServerDown() throws Exception {
        JsonObject draw = lastMonthsDraw(0);
        Intent intent = clickRow(Archive.open(), lastMonthsRow(0));

        Activity fromNetwork = openDraw(intent);
        assertShows(fromNetwork, draw);
        assertEquals(View.VISIBLE, fromNetwork.findViewById(R.id.extractionDetailTextView).getVisibility());

        serverDown();
        // The first open left the draw in the cache, so with the server unreachable it still
        // shows, with its detail.
        Activity fromCache = openDraw(intent);
        assertShows(fromCache, draw);
        assertEquals(View.VISIBLE, fromCache.findViewById(R.id.extractionDetailTextView).getVisibility());
    }

    @Test
    public void withTheServerDownAnUnopenedDrawComesFromTheStoredArchiveWithoutItsDetail() throws Exception {
        // A draw not opened before. With the server down only the archive's stored copy exists,
        // and that copy has no detail.
        JsonObject draw = lastMonthsDraw(1);
        // The archive loads while the server is up, so its draws are stored.
        Intent intent = clickRow(Archive.open(), lastMonthsRow(1));

        serverDown();
        Activity activity = openDraw(intent);
        assertShows(activity, draw);
        assertEquals(View.GONE, activity.findViewById(R.id.extractionDetailTextView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extractionDetailMissingTextView).getVisibility());
    }
}
