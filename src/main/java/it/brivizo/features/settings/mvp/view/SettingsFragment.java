/*
 * Settings screen that serves as view and router for SettingsPresenter and as the callback target
 * for SettingsAdapter. onCreate takes the tracker, the next-extraction flag and the presenter's
 * dependencies from BrivizoApp. onStart starts the banner and the presenter, and showSettings
 * builds the list. Row taps are forwarded to the presenter; the track and open methods are the
 * view and router calls it can make back. The rate-the-app screen is opened through an
 * activity-result launcher.
 */
package it.brivizo.features.settings.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.TrackerProvider;

import presentation.SettingsPresenter;
import presentation.SettingsRouter;
import presentation.SettingsView;

import app.prefs.SharedPrefsFlag;

import appinfo.AppInfoProvider;

import contact.LinkOpener;

import scheduling.SchedulerProvider;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.features.contact_us.ContactUsActivity;
import it.brivizo.features.rate_the_app.BrivizoRateTheAppActivity;
import it.brivizo.platform.application.BrivizoApp;

public class SettingsFragment extends Fragment implements SettingsView, SettingsRouter, SettingsAdapter.SettingsRowCallbacks {

    private BannerAdView bannerAdView;
    private RecyclerView recyclerView;
    private TrackerProvider.Tracker analytics;
    private SettingsPresenter settingsPresenter;
    private SharedPrefsFlag showNextExtraction;

    public SettingsFragment() {
        // Registered in the constructor because the activity result API requires registration
        // before the fragment is created; the final launcher field is assigned only here.
        rateTheAppLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRateTheAppResult
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bannerAdView and recyclerView stay null until this runs, and onStart relies on both.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        bannerAdView = view.findViewById(R.id.customAdView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            // The cast ties this fragment to BrivizoApp; if there is no activity yet,
            // presenter and analytics stay null and onStart will throw.
            BrivizoApp app = (BrivizoApp) activity.getApplication();
            analytics = app.getAnalyticsTracker();
            showNextExtraction = app.getNextExtractionVisibleSetting();
            AppInfoProvider versionInfo = app.getVersionInfo();
            SchedulerProvider schedulers = app.getSchedulers();
            settingsPresenter = new SettingsPresenter(this, this, versionInfo, schedulers, app.getPrivacyPolicySource());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner follows the fragment lifecycle: it is started here, then resumed and paused
        // in the next two callbacks.
        bannerAdView.start();
        settingsPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAdView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerAdView.pause();
    }

    @Override
    public void showSettings(AppInfoProvider.AppInfo versionInfo) {
        setupList(versionInfo);
    }

    /**
     * Each call replaces the adapter with a new one, built from the flag taken in onCreate;
     * nothing happens while the fragment has no context.
     */
    private void setupList(AppInfoProvider.AppInfo versionInfo) {
        Context context = getContext();
        if (context != null) {
            RecyclerView.Adapter adapter = new SettingsAdapter(context, this, versionInfo, showNextExtraction);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // The size can be declared fixed because the adapter's row count never changes after
            // construction.
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openContactUs() {
        startActivity(new Intent(getActivity(),  ContactUsActivity.class));
    }

    @Override
    public void trackContactUsSelected() {
        analytics.track("settings_cu_selected");
    }
    @Override
    public void onContactUsClicked() {
        // Row taps from the adapter only notify the presenter and do no tracking or navigation
        // here.
        settingsPresenter.onContactUsRequested();
    }

    @Override
    public void trackPrivacyPolicySelected() {
        analytics.track("settings_pp_selected");
    }
    @Override
    public void onPrivacyPolicyClicked() {
        settingsPresenter.onPrivacyPolicyRequested();
    }

    @Override
    public void trackRateTheAppSelected() {
        analytics.track("settings_rta_selected");
    }
    @Override
    public void onRateTheAppClicked() {
        settingsPresenter.onRateTheAppRequested();
    }

    private final ActivityResultLauncher rateTheAppLauncher;

    @Override
    public void openRateTheApp() {
        // The outcome arrives in onRateTheAppResult; BrivizoRateTheAppActivity sets RESULT_OK when
        // rating is done.
        Intent intent = new Intent(getActivity(), BrivizoRateTheAppActivity.class);
        rateTheAppLauncher.launch(intent);
    }

    private void onRateTheAppResult(ActivityResult result) {
        // Any other code, such as RESULT_CANCELED when the screen is left by back, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            settingsPresenter.onContactUsRequested();
        }
    }

    @Override
    public void openUrl(String url) {
        // Skipped while detached, since LinkOpener needs a context.
        Context context = getContext();
        if (context != null) {
            LinkOpener.open(url, context);
        }
    }
}
