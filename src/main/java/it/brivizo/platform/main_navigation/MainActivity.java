/*
 * Main navigation screen. It supplies the base NavigationActivity with the tracker provider, the
 * title, the top-level destination set and analytics page names. On creation it starts ad setup
 * and registers itself as the application ads manager's ContactUsHost. Both a contact-us request
 * and a finished rating open ContactUsActivity.
 */
package it.brivizo.platform.main_navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavDestination;

import it.brivizo.R;
import it.brivizo.features.contact_us.ContactUsActivity;
import it.brivizo.platform.application.BrivizoApp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ads2.AdsInitializer;
import app.navigation.NavigationActivity;
import tracking.TrackerProvider;
import it.ixmenex.libraries.android.contact_us.mvp.view.ContactUsHost;
import ratinghost.RatingHost;

public class MainActivity extends NavigationActivity implements ContactUsHost, RatingHost {

    @Override
    protected TrackerProvider getTrackerProvider() {
        // The application object itself acts as the TrackerProvider. The cast requires the running
        // application to be a BrivizoApp.
        return (BrivizoApp) getApplication();
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_menu_last_extraction;
    }

    @Override
    protected String getPageName(NavDestination dest) {
        // Looks up the page name by destination id. A destination that is not a key in the map
        // yields null.
        return (String) destinationSelectionKeys.getOrDefault(dest.getId(), null);
    }

    @Override
    protected Set getTopLevelDestinations() {
        return topLevelDestinationIds;
    }

    /**
     * The same seven ids are the keys of destinationSelectionKeys, so every top-level destination
     * has a page name.
     */
    private static final Set topLevelDestinationIds = new HashSet() {{
        add(R.id.fenraRexFragment);
        add(R.id.verifyBetSlipFragment);
        add(R.id.extractionArchiveFragment);
        add(R.id.yourDalvitraFragment);
        add(R.id.generateDalvitraFragment);
        add(R.id.removeAdsFragment);
        add(R.id.settingsFragment);
    }};

    private static final Map destinationSelectionKeys = new HashMap() {{
        put(R.id.fenraRexFragment, "main_last_extraction_selected");
        put(R.id.verifyBetSlipFragment, "main_scan_card_selected");
        put(R.id.extractionArchiveFragment, "main_archive_selected");
        put(R.id.yourDalvitraFragment, "main_your_dalvitra_selected");
        put(R.id.generateDalvitraFragment, "main_generate_dalvitra_selected");
        put(R.id.removeAdsFragment, "main_remove_ads_selected");
        put(R.id.settingsFragment, "main_settings_selected");
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads are set up only after super.onCreate has run. The activity is then registered with
        // the ads manager, which is held by the same BrivizoApp.
        AdsInitializer.initializeAds(this);
        ((BrivizoApp) getApplication()).getAdsManager().setContactUsHost(this);
    }

    @Override
    public void openContactUs() {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    /** The home's rate card asked for feedback: the contact screen opens. */
    @Override
    public void onRatingDone() {
        openContactUs();
    }
}
