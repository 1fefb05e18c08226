/*
 * Drives the last-extraction screen by pairing Android lifecycle callbacks with
 * ExtractionPresenter. onCreate builds the presenter from services made by
 * LastExtractionServiceFactory, onCreateView inflates the layout and binds the view fields, and
 * onActivityCreated wires the title, list, swipe refresh and add menu. The presenter's calls into
 * the view need that order to have run first. Each onResume asks the presenter to load and each
 * onPause releases its resources. User actions go to the presenter, which answers through the
 * ExtractionScreen and ExtractionView methods, while results from the add screen, the camera
 * permission request and the scanner come back through three activity-result launchers.
 */
package it.brivizo.features.last_extraction.mvp.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.ixmenex.libraries.android.barcode_scanner.view.ScannerActivityV2;
import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.RateTheAppWidget;
import it.ixmenex.libraries.android.remove_ads.rewards.widget.mvp.view.RemoveAdsWidget;
import it.brivizo.R;
import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.NextExtraction;
import it.brivizo.domain.models.ScannedCode;
import it.brivizo.features.add_dalvitra.AddDalvitraActivity;
import it.brivizo.features.extraction_detail.mvp.view.ExtractionDetailActivity;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.ExtractionLayout;

import app.factory.LastExtractionServiceFactory;
import app.lottery.ui.ExtractionPresenter;
import app.lottery.ui.ExtractionScreen;
import app.lottery.ui.ExtractionView;

import tracking.TrackerProvider;
import snackbar.SnackbarHelper;
import decoration.SeparatorItemDecoration;
import dates.DateFormatter;
import app.data2.ScannedCodeParser;
import adapter.ExtractionListAdapter;

import java.util.List;

/**
 * Shows the latest extraction, the user's combinations, the next draw card and the ways to add
 * combinations, and hands user actions to ExtractionPresenter. It acts as both the screen and the view
 * of that presenter.
 */
public class FenraRexFragment extends Fragment implements ExtractionScreen, ExtractionView {

    /**
     * registerForActivityResult must run before the fragment is created, so all three launchers
     * are built as field initializers. This one reports the add screen's outcome to
     * onAddCombinationResult.
     */
    private final ActivityResultLauncher addCombinationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAddCombinationResult);
    /**
     * Hands the granted or denied answer of the camera permission request to
     * onCameraPermissionResult.
     */
    ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);
    /**
     * Hands the scanner activity's outcome to onScannerResult.
     */
    private final ActivityResultLauncher scannerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onScannerResult);
    /**
     * Used once, in initPresenter, to build the repositories and loader the presenter needs.
     */
    private final LastExtractionServiceFactory injector = new LastExtractionServiceFactory();
    /**
     * Turns the raw string returned by the scanner into a ScannedCode for the presenter.
     */
    private final ScannedCodeParser scannedCodeParser = new ScannedCodeParser();
    private ExtractionListAdapter adapter;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Set in initPresenter; stays null if no activity was attached then, and the tracking calls
     * depend on it.
     */
    private TrackerProvider.Tracker analytics;
    private ExtractionPresenter presenter;
    private TextView titleTextView;
    private View lastExtractionCardView;
    private FabSpeedDial addCombinationButton;
    private View noExtractionTextView;
    private View noUserCombinationLayout;
    private RecyclerView recyclerView;
    private View userCombinationsCardView;
    private View userCombinationsTitle;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ExtractionLayout extractionLayout;
    private TextView detailTextView;
    private TextView detailMissingTextView;
    private RateTheAppWidget rateTheAppWidget;
    private View rateTheAppCardView;
    private BannerAdView bannerAdView;
    private RemoveAdsWidget removeAdsWidget;
    private CardView nextExtractionCardView;
    private TextView nextExtractionDateTextView;
    private TextView nextExtractionJackpotTextView;

    /**
     * If the camera is already allowed the scanner opens at once; otherwise the system prompt is
     * shown and the answer arrives in onCameraPermissionResult. Without an activity nothing
     * happens.
     */
    private void requestCameraPermission() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                openScanner();
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FenraRexFragment() {
    }

    /**
     * Every show and hide method below uses these fields, so this must run, from onCreateView,
     * before the presenter calls into the view. A null root leaves all of them null.
     */
    private void bindViews(View rootView) {
        if (rootView != null) {
            coordinatorLayout = rootView.findViewById(R.id.coordinatorlayout);
            swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            titleTextView = rootView.findViewById(R.id.fenraRexTitleTextView);
            lastExtractionCardView = rootView.findViewById(R.id.fenraRexCardView);
            noExtractionTextView = rootView.findViewById(R.id.noExtractionTextView);
            noUserCombinationLayout = rootView.findViewById(R.id.noUserDalvitraLayout);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            userCombinationsCardView = rootView.findViewById(R.id.userSelsavelCardView);
            userCombinationsTitle = rootView.findViewById(R.id.userDalvitraTitle);
            extractionLayout = rootView.findViewById(R.id.extractionLayout);
            rateTheAppWidget = rootView.findViewById(R.id.rateTheAppLayout);
            removeAdsWidget = rootView.findViewById(R.id.removeAdsLayout);
            rateTheAppCardView = rootView.findViewById(R.id.rateTheAppCardView);
            bannerAdView = rootView.findViewById(R.id.customAdView);
            detailTextView = rootView.findViewById(R.id.extractionDetailTextView);
            detailMissingTextView = rootView.findViewById(R.id.extractionDetailMissingTextView);
            addCombinationButton = rootView.findViewById(R.id.addDalvitraButton);
            nextExtractionCardView = rootView.findViewById(R.id.nextExtractionCardView);
            nextExtractionDateTextView = rootView.findViewById(R.id.nextExtractionDateValueTextView);
            nextExtractionJackpotTextView = rootView.findViewById(R.id.nextExtractionJackpotValueTextView);

            // Tapping the detail text tracks the event and asks the presenter to open the detail;
            // the close icon asks the presenter to hide the next-extraction card.
            detailTextView.setOnClickListener(this::onDetailClicked);
            rootView.findViewById(R.id.nextExtractionCloseImageView).setOnClickListener(this::onNextExtractionCloseClicked);
        }
    }

    /**
     * Requires the host application to be BrivizoApp, otherwise the cast throws. Without an
     * activity the presenter stays null and later presenter calls throw.
     */
    private void initPresenter() {
        Activity activity = getActivity();
        if (activity != null) {
            BrivizoApp app = (BrivizoApp) activity.getApplication();
            analytics = app.getAnalyticsTracker();
            LastExtractionServiceFactory.Services services = injector.createServices(app);
            presenter = new ExtractionPresenter(
                    this,
                    this,
                    services.extractionRepository,
                    services.lastExtractionLoader,
                    services.betSlipRepository,
                    app.getNextExtractionVisibleInSession()
            );
        }
    }

    private void hideLastExtractionCard() {
        lastExtractionCardView.setVisibility(View.GONE);
    }

    private void hideNoExtractionText() {
        noExtractionTextView.setVisibility(View.GONE);
    }

    private void hideNoUserCombinationLayout() {
        noUserCombinationLayout.setVisibility(View.GONE);
    }

    /**
     * The card and its title are always hidden or shown together.
     */
    private void hideUserCombinationsCard() {
        userCombinationsCardView.setVisibility(View.GONE);
        userCombinationsTitle.setVisibility(View.GONE);
    }

    private void onDetailClicked(View v) {
        showExtractionDetail();
    }

    private void onNextExtractionCloseClicked(View view) {
        closeNextExtraction();
    }

    /**
     * Only RESULT_OK triggers a refresh; a cancelled add screen leaves the list as it is.
     */
    private void onAddCombinationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            presenter.refresh();
        }
    }

    /**
     * A denial shows a snackbar explaining the need and offering a shortcut to the app settings.
     */
    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            openScanner();
        } else {
            showCameraPermissionRationale();
        }
    }

    /**
     * A cancelled scan is ignored. On success the code string is read from the
     * "EXTRA_SCANNED_CODE" extra, parsed, and passed to the presenter, which answers through
     * showScanMessage or other view calls.
     */
    private void onScannerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String scannedCodeData = data.getStringExtra("EXTRA_SCANNED_CODE");
            ScannedCode scannedCode = scannedCodeParser.parse(scannedCodeData);
            presenter.onCodeScanned(scannedCode);
        }
    }

    /**
     * A swipe runs the same full load that onResume runs.
     */
    private void onRefresh() {
        presenter.load();
    }

    private void onSettingsClicked(View view) {
        openAppSettings();
    }

    /**
     * Opens the system details page for this app's package, so a user who denied the camera can
     * grant it there.
     */
    private void openAppSettings() {
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void setTitle(String title) {
        titleTextView.setText(title);
    }

    private void setDefaultTitle() {
        setTitle(getString(R.string.last_extraction));
    }

    /**
     * The adapter and layout manager use the application context. Without an activity the adapter
     * stays null, and showExtractions relies on it being set.
     */
    private void setupRecyclerView() {
        Context context = getActivity();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            adapter = new ExtractionListAdapter(applicationContext, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(applicationContext));
            recyclerView.addItemDecoration(new SeparatorItemDecoration(applicationContext, R.drawable.separator));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The translator's yyyy-MM-dd dateString is reformatted with the Italian locale, then the
     * extraction number and that date fill the title's format string.
     */
    private void showExtractionTitle(Extraction extraction) {
        String date = DateFormatter.format(extraction.getDateString(), BrivizoApp.getItalianLocale());
        setTitle(String.format(getString(R.string.last_extraction_title),
                extraction.getNumber(),
                date));
    }

    private void bindExtractionLayout(Extraction extraction) {
        extractionLayout.bindExtraction(extraction);
    }

    private void showLastExtractionCard() {
        lastExtractionCardView.setVisibility(View.VISIBLE);
    }

    private void showNoExtractionText() {
        noExtractionTextView.setVisibility(View.VISIBLE);
    }

    private void showNoUserCombinationLayout() {
        noUserCombinationLayout.setVisibility(View.VISIBLE);
    }

    private void showUserCombinationsCard() {
        userCombinationsCardView.setVisibility(View.VISIBLE);
        userCombinationsTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one of the two texts is visible: the link to the detail, or the notice that it is
     * missing.
     */
    private void showDetailAvailability(Extraction extraction) {
        if (extraction.isDetailAvailable()) {
            detailTextView.setVisibility(View.VISIBLE);
            detailMissingTextView.setVisibility(View.GONE);
        } else {
            detailTextView.setVisibility(View.GONE);
            detailMissingTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result comes back to onScannerResult.
     */
    private void openScanner() {
        scannerLauncher.launch(new Intent(getActivity(), ScannerActivityV2.class));
    }

    @Override
    public void openExtractionDetail(Extraction extraction) {
        // Reached when the presenter handles a detail request from showExtractionDetail.
        ExtractionDetailActivity.start(getActivity(), extraction);
    }

    @Override
    public void showNoNextExtraction() {
        nextExtractionCardView.setVisibility(View.GONE);
    }

    /**
     * The presenter decides what follows, such as hiding the card or showing the hint.
     */
    public void closeNextExtraction() {
        presenter.hideNextExtraction();
    }

    @Override
    public void showNextExtraction(NextExtraction nextExtraction) {
        nextExtractionCardView.setVisibility(View.VISIBLE);
        nextExtractionDateTextView.setText(nextExtraction.date);
        nextExtractionJackpotTextView.setText(nextExtraction.jackpot);
    }

    /**
     * The isAdded checks here and below skip view work when a presenter callback arrives while the
     * fragment is not attached.
     */
    @Override
    public void showProgress() {
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress() {
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Resets the combinations area to its empty state: the empty layout is shown and the list card
     * is hidden.
     */
    @Override
    public void clearContent() {
        if (isAdded()) {
            showNoUserCombinationLayout();
            hideUserCombinationsCard();
        }
    }

    /**
     * Tracks the event first, then the presenter answers through openExtractionDetail.
     */
    public void showExtractionDetail() {
        analytics.track("last_extr_show_detail");
        presenter.openExtractionDetail();
    }

    /**
     * Swaps in the whole list and redraws it; the empty-combination layout is hidden in favour of
     * the list card.
     */
    @Override
    public void showExtractions(List extractions) {
        if (isAdded()) {
            hideNoUserCombinationLayout();
            showUserCombinationsCard();
            adapter.setItems(extractions);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showExtraction(Extraction last) {
        if (isAdded()) {
            showExtractionTitle(last);
            showLastExtractionCard();
            showDetailAvailability(last);
            bindExtractionLayout(last);
            hideNoExtractionText();
        }
    }

    @Override
    public void showNoExtraction() {
        hideLastExtractionCard();
        showNoExtractionText();
        hideUserCombinationsCard();
        hideNoUserCombinationLayout();
        showNoNextExtraction();
    }

    @Override
    public void showPlaceholder() {
        hideLastExtractionCard();
        hideNoExtractionText();
        hideUserCombinationsCard();
        hideNoUserCombinationLayout();
    }

    @Override
    public void hideAddButton() {
        addCombinationButton.setVisibility(View.GONE);
    }

    @Override
    public void showNextExtractionHiddenHint() {
        if (isAdded()) {
            Toast.makeText(getActivity(), R.string.last_extraction_next_extraction_hint, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the add button; requestScan, below, starts the camera permission flow for scanning.
     */
    @Override
    public void showAddButton() {
        addCombinationButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestScan() {
        requestCameraPermission();
    }

    @Override
    public void showScanMessage(String message) {
        SnackbarHelper.showMessage(coordinatorLayout, message);
    }

    /**
     * Launches the manual add-combination screen. A successful result triggers a refresh in
     * onAddCombinationResult.
     */
    @Override
    public void openAddCombination() {
        addCombinationLauncher.launch(new Intent(getActivity(), AddDalvitraActivity.class));
    }

    @Override
    public void hideRateTheAppCard() {
        rateTheAppCardView.setVisibility(View.GONE);
    }

    /**
     * The snackbar text may wrap to five lines and is drawn in white. Its settings action calls
     * openAppSettings through onSettingsClicked. Without a root view nothing is shown.
     */
    protected void showCameraPermissionRationale() {
        if (getView() != null) {
            Snackbar mSnackbar = Snackbar.make(getView(),
                    R.string.ask_camera_permission,
                    Snackbar.LENGTH_LONG);

            TextView textView = mSnackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(5);
            textView.setTextColor(Color.WHITE);

            mSnackbar.setAction(R.string.settings,
                    this::onSettingsClicked);

            mSnackbar.show();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDefaultTitle();
        setupRecyclerView();
        setupRefresh();

        // The manual item goes through presenter.openAddCombination, which opens the add screen.
        // Any other item goes through requestScan, which leads to the scanner.
        addCombinationButton.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_add_manually) {
                    analytics.track("last_extr_add_manually");

                    presenter.openAddCombination();
                } else {
                    analytics.track("last_extr_add_scanner");

                    presenter.requestScan();
                }

                return true;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_new_last_extraction, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.releaseResources();
        bannerAdView.pause();
        rateTheAppWidget.clearListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.load();
        bannerAdView.resume();
        rateTheAppWidget.restoreListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        bannerAdView.start();
        rateTheAppWidget.start();
        removeAdsWidget.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeAdsWidget.stop();
    }
}
