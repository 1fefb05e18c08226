/*
 * Checks that the main activity starts on the home destination and tracks its page name, that a
 * drawer item opens its screen and tracks that page name, and how the back press behaves with the
 * drawer open and with it closed.
 */
package it.brivizo.platform.main_navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithLotteryServer {

    @Test
    public void opensOnTheHomeAndADrawerItemOpensItsScreenTrackingItsPageName() throws Exception {
        MainActivity activity = (MainActivity) AppHost.launch();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // fenraRexFragment is the start destination, and showing it is tracked as
        // main_last_extraction_selected.
        assertEquals(R.id.fenraRexFragment, navController.getCurrentDestination().getId());
        assertTrue(AppHost.tracked("main_last_extraction_selected"));

        AppHost.openFromDrawer(activity, R.id.removeAdsFragment);

        assertEquals(R.id.removeAdsFragment, navController.getCurrentDestination().getId());
        assertTrue(AppHost.tracked("main_remove_ads_selected"));

        // back with the drawer open closes it and stays on the screen; then back goes home
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened and closed without animation, so its state changes at once and no
        // idle is needed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        AppHost.idle();
        assertEquals(R.id.removeAdsFragment, navController.getCurrentDestination().getId());
        drawer.closeDrawer(GravityCompat.START, false);
        // The second back press has to happen with the drawer closed, so it pops the screen
        // instead of closing the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        AppHost.idle();
        assertEquals(R.id.fenraRexFragment, navController.getCurrentDestination().getId());
    }
}
