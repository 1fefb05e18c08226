package it.brivizo.platform.main_navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import it.brivizo.AppHost;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithLotteryServer {

    @Test
    public void opensOnTheHomeAndADrawerItemOpensItsScreenTrackingItsPageName() throws Exception {
        MainActivity activity = (MainActivity) AppHost.launch();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.fenraRexFragment, navController.getCurrentDestination().getId());
        assertTrue(AppHost.tracked("main_last_extraction_selected"));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        assertTrue(navigationView.getMenu().performIdentifierAction(R.id.removeAdsFragment, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.closeDrawer(GravityCompat.START, false);

        assertEquals(R.id.removeAdsFragment, navController.getCurrentDestination().getId());
        assertTrue(AppHost.tracked("main_remove_ads_selected"));

        // back with the drawer open closes it and stays on the screen; then back goes home
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.removeAdsFragment, navController.getCurrentDestination().getId());
        drawer.closeDrawer(GravityCompat.START, false);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fenraRexFragment, navController.getCurrentDestination().getId());
    }
}
