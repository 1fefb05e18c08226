/*
 * Makes the home screen's load fail by starting a lottery server only to learn its address,
 * stopping it, and pointing the app there through the brivizo.server.url system property. The test
 * then checks the snackbar message, that the no-extraction text is shown and that the draw card is
 * hidden. The property is cleared after the class so that later test classes are not affected.
 */
package it.brivizo.features.last_extraction.mvp.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import it.brivizo.AppHost;
import it.brivizo.R;

import java.time.LocalTime;

import lotteryserver.LotteryServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeWithoutServerTest {

    /** The app points at a server that has stopped: nothing answers there. */
    @BeforeClass
    public static void pointAtAStoppedServer() throws Exception {
        LotteryServer server = LotteryServer.start();
        System.setProperty("brivizo.server.url", server.url());
        server.stop();
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("brivizo.server.url");
    }

    @Test
    public void aFailedLoadShowsTheNetworkErrorAndNoExtraction() throws Exception {
        Activity activity = AppHost.launch();
        // The snackbar appears only once the failed load has been handled.
        AppHost.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);

        LocalTime now = LocalTime.now();
        // Between 20:15 and 20:45 inclusive the updating_dalvitra text is expected instead of
        // network_error; at 20:30 it is updating_dalvitra, and at 20:46 it is network_error.
        boolean drawTime = now.getHour() == 20 && now.getMinute() >= 15 && now.getMinute() <= 45;
        assertEquals(activity.getString(drawTime ? R.string.updating_dalvitra : R.string.network_error),
                AppHost.text(activity, R.id.snackbar_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noExtractionTextView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fenraRexCardView).getVisibility());
    }
}
