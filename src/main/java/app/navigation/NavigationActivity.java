/*
 * Base activity for a single-screen layout with a toolbar, a side drawer and a navigation host,
 * and it reports each visited destination to a tracker. onCreate wires the drawer, the toolbar and
 * the NavController together through one AppBarConfiguration, and fetches the tracker. Subclasses
 * supply the top-level destinations, the tracker provider, the title and the page-name mapping.
 * Destination tracking is attached in onResume and detached in onPause, so pages are only reported
 * while the activity is in the foreground.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import tracking.TrackerProvider;

import com.google.android.material.navigation.NavigationView;

import java.util.Set;

import w2.LayoutIds;
import w2.ViewIds;

public abstract class NavigationActivity extends AppCompatActivity {

    /**
     * Kept in a field so that the same listener object is both added and removed; a fresh method
     * reference in each call would be a different object, and removeOnDestinationChangedListener
     * would not find it.
     */
    private final NavController.OnDestinationChangedListener destinationListener
            = this::onDestinationChanged;

    private DrawerLayout drawerLayout;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private TrackerProvider.Tracker tracker;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only navigates back when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(LayoutIds.MAIN);

        Toolbar toolbar = findViewById(ViewIds.TOOLBAR);
        drawerLayout = findViewById(ViewIds.DRAWER_LAYOUT);
        NavigationView navigationView = findViewById(ViewIds.NAVIGATION_VIEW);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(ViewIds.NAV_HOST_FRAGMENT);

        setSupportActionBar(toolbar);
        setTitle(getTitleRes());

        navController = navHostFragment.getNavController();

        // Destinations in this set show the drawer toggle in the toolbar instead of an up arrow,
        // and the drawer layout is what the toggle opens.
        appBarConfiguration = new AppBarConfiguration.Builder(getTopLevelDestinations())
                .setOpenableLayout(drawerLayout)
                .build();

        NavigationUI.setupWithNavController(navigationView, navController);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        // Fetched at the end of onCreate, which runs before onResume registers the listener, so
        // the tracker is set whenever trackDestination runs.
        tracker = getTrackerProvider().getTracker();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default up handling when NavigationUI did not handle the event, for
        // example when there is nothing to navigate up to.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NavController calls a newly added listener at once with the current destination, so
        // every resume reports the visible page again.
        navController.addOnDestinationChangedListener(destinationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        navController.removeOnDestinationChangedListener(destinationListener);
    }

    protected abstract Set getTopLevelDestinations();

    protected abstract TrackerProvider getTrackerProvider();

    protected abstract int getTitleRes();

    /**
     * Returning null skips tracking for that destination.
     */
    protected abstract String getPageName(NavDestination destination);

    private void onDestinationChanged(NavController navController, NavDestination destination,
                                      Bundle arguments) {
        trackDestination(destination);
    }

    private void trackDestination(NavDestination destination) {
        String pageName = getPageName(destination);

        if (pageName != null) tracker.track(pageName);
    }
}
