/*
 * Lets the user scan a bet slip code with the camera and shows the card result for it. onCreate
 * builds a VerifyBetSlipPresenter from services held by the BrivizoApp application. onCreateView
 * binds the views, and onViewCreated asks the presenter to load. A scan starts at the button,
 * passes the camera permission check, calls presenter.onScanRequested, and returns through the
 * scanner launcher, where the raw code is parsed and handed to presenter.onCodeScanned. The
 * presenter drives the screen through the VerifyBetSlipView callbacks, which update the result,
 * warning, loading and scanner views. The last parsed code is kept so that a crash report about a
 * result with no date can include it.
 */
package it.brivizo.features.verify_bet_slip.mvp.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import adapter.ExtractionListAdapter;
import limits.Counter;
import tracking.TrackerProvider;
import betslip.VerifyBetSlipPresenter;
import betslip.VerifyBetSlipView;
import cardresult.CardResult;
import cardresult.StoreInfo;
import cardcodes.CardCodeStore;
import cardservice.CardResultService;
import cardservice.ResultFinder;
import dates.DateRanges;
import decoration.SeparatorItemDecoration;
import dialogs.DialogUtils;
import feedback.ViewFeedback;
import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.ixmenex.libraries.android.barcode_scanner.view.ScannerActivityV2;
import it.brivizo.R;
import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.ScannedCode;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.ExtractionLayout;
import app.mapping.DefaultCombinationResultMapper;
import app.mapping.CombinationResultListMapper;
import repository.CardCodeResultRepository;
import snackbar.SnackbarHelper;
import app.data2.ScannedCodeParser;
import usecase.CardResultUseCase;

import java.util.Date;
import java.util.List;

public class VerifyBetSlipFragment extends Fragment implements VerifyBetSlipView {

    /**
     * One parser is reused for every scan and turns the raw scanner string into a ScannedCode.
     */
    private final ScannedCodeParser scannedCodeParser = new ScannedCodeParser();

    /**
     * Builds "address, name, city (province)" by string concatenation, so a null field appears as
     * the text "null" and is not skipped.
     */
    private String formatStoreInfo(StoreInfo storeInfo) {
        return storeInfo.address + ", " + storeInfo.name + ", " + storeInfo.city + " (" + storeInfo.province + ")";
    }

    /**
     * Builds the use case in layers: the card store and a list mapper make the repository, the
     * repository and a ResultFinder make the service, and the service plus the application's
     * result provider make the use case. The use case is packaged with the app's executor and main
     * handler.
     */
    private static class PresenterFactory {

        public CardResultUseCase.Dependencies create(BrivizoApp application) {
            CardCodeResultProvider cardResultProvider = application.getCardCodeResultProvider();
            ResultFinder resultFinder = new ResultFinder();
            CardCodeStore cardStore = application.getCardCodeStore();

            DefaultCombinationResultMapper resultMapper = application.createCombinationResultMapper();
            CombinationResultListMapper resultListMapper = new CombinationResultListMapper(resultMapper);

            CardCodeResultRepository cardCodeResultRepository = new CardCodeResultRepository(cardStore, resultListMapper);
            CardResultService cardResultService = new CardResultService(resultFinder, cardCodeResultRepository);
            // The network error text is resolved from resources here, so the use case receives a
            // ready string rather than a resource id.
            CardResultUseCase useCase = new CardResultUseCase(cardResultProvider, cardResultService, application.getString(R.string.network_error));
            return new CardResultUseCase.Dependencies(useCase, application.getExecutor(), application.getMainHandler());
        }
    }

    /**
     * These view fields are set in bindViews and stay null until onCreateView has run.
     */
    private TextView initialMessageTextView;
    private LinearLayout resultLinearLayout;
    private TextView cardViewTitle;
    private TextView locationTextView;
    private TextView instantaneousTotalAmountTextView;
    private TextView ordinaryTotalAmountTextView;
    private TextView userCombinationsTitle;
    private ExtractionLayout extractionLayout;
    private RecyclerView recyclerView;
    private CardView userCombinationsCardView;
    private TextView winningCombinationTitle;
    private TextView warningTextView;
    private CardView winningCombinationCardView;
    private LinearLayout instantaneousTotalAmountLayout;
    private LinearLayout ordinaryTotalAmountLayout;
    private BannerAdView bannerAdView;

    /**
     * Created in onCreate through initDependencies, so it exists before onViewCreated calls load
     * and before any permission or scanner callback uses it.
     */
    private VerifyBetSlipPresenter presenter;
    private ExtractionListAdapter adapter;

    /**
     * Holds the dialog from the most recent showLoading, so that hideLoading can dismiss it.
     */
    private Dialog progressDialog;

    private TrackerProvider.Tracker tracker;
    /**
     * Comes from the application's scan counter. showCardResult calls showAd on it each time a
     * result is displayed.
     */
    private Counter adManager;

    /**
     * Null until the first scan returns RESULT_OK. After that it holds the latest parsed code,
     * which reportMissingDate reads.
     */
    private ScannedCode scannedCode;

    private final PresenterFactory presenterFactory = new PresenterFactory();

    /**
     * Does nothing when the fragment has no activity. If the permission is already granted, it
     * goes straight to onCameraPermissionGranted. Otherwise the system request runs, and the
     * answer arrives later in onCameraPermissionResult.
     */
    private void checkCameraPermission() {
        FragmentActivity context = getActivity();
        if (context != null) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            } else {
                onCameraPermissionGranted();
            }
        }
    }

    private void bindViews(View rootView) {
        initialMessageTextView = rootView.findViewById(R.id.initialMessageTextView);
        resultLinearLayout = rootView.findViewById(R.id.dalvitraResultLinearLayout);
        cardViewTitle = rootView.findViewById(R.id.cardViewTitle);
        locationTextView = rootView.findViewById(R.id.locationTextView);
        instantaneousTotalAmountTextView = rootView.findViewById(R.id.instantaneousTotalAmountTextView);
        ordinaryTotalAmountTextView = rootView.findViewById(R.id.ordinaryTotalAmountTextView);
        userCombinationsTitle = rootView.findViewById(R.id.userDalvitraTitle);
        extractionLayout = rootView.findViewById(R.id.extractionLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        userCombinationsCardView = rootView.findViewById(R.id.userSelsavelCardView);
        winningCombinationTitle = rootView.findViewById(R.id.winningCombinationTitle);
        warningTextView = rootView.findViewById(R.id.warningTextView);
        winningCombinationCardView = rootView.findViewById(R.id.winningCombinationCardView);
        instantaneousTotalAmountLayout = rootView.findViewById(R.id.instantaneousTotalAmountLayout);
        ordinaryTotalAmountLayout = rootView.findViewById(R.id.ordinaryTotalAmountLayout);
        bannerAdView = rootView.findViewById(R.id.customAdView);

        // The scanner button is the only click listener set here, and it leads into the permission
        // check.
        rootView.findViewById(R.id.openScannerButton).setOnClickListener(this::onOpenScannerClicked);
    }

    /**
     * A present date is formatted as NORMAL_DATE in the Italian locale. A null date is reported to
     * Crashlytics and replaced by "-", so the extraction title can still be built.
     */
    private String formatExtractionDate(CardResult cardResult) {
        String date;
        Date extractionDate = cardResult.extractionDate;
        if (extractionDate != null) {
            date = DateRanges.format(extractionDate, DateRanges.Format.NORMAL_DATE, BrivizoApp.getItalianLocale());
        } else {
            reportMissingDate(cardResult);
            date = "-";
        }
        return date;
    }

    private ScannedCode parseScannedCode(String code) {
        return scannedCodeParser.parse(code);
    }

    private void onOpenScannerClicked(View view) {
        startScan();
    }

    private void onCameraPermissionResult(Boolean isPermissionGranted) {
        if (isPermissionGranted) {
            onCameraPermissionGranted();
        } else {
            showCameraPermissionDenied();
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled scan leaves scannedCode and the screen unchanged.
     * getData is dereferenced without a check, so an OK result must carry an Intent holding the
     * "EXTRA_SCANNED_CODE" extra.
     */
    private void onScannerResult(final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String rawCode = data.getStringExtra("EXTRA_SCANNED_CODE");
            // The code is stored before the presenter gets it, so a later missing-date report for
            // this result can name the scan.
            scannedCode = parseScannedCode(rawCode);
            presenter.onCodeScanned(scannedCode);
        }
    }

    private void onSettingsClicked(View view) {
        openAppSettings();
    }

    // Reports a card result that came back without an extraction date.
    private void reportMissingDate(CardResult cardResult) {
        // Two exception types keep the reports apart in Crashlytics. When a scan is known, its
        // code goes in the message; otherwise the card result's toString text does.
        if (scannedCode != null) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(new CardResultDateNotPresentWithCodeException("Scanned code: " + scannedCode));
        } else {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(new CardResultDateNotPresentWithResultException("Card result: " + cardResult.toString()));
        }
    }

    /**
     * Opens the system details page for this app's own package, where a user who denied the camera
     * can grant it by hand.
     */
    private void openAppSettings() {
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * The adapter, layout manager and separator all use the application context. The whole setup
     * is skipped when no activity is attached.
     */
    private void setupRecyclerView() {
        Context context = getActivity();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            adapter = new ExtractionListAdapter(applicationContext, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(applicationContext));
            recyclerView.addItemDecoration(new SeparatorItemDecoration(applicationContext, R.drawable.separator));
            recyclerView.setAdapter(adapter);
            // Tells RecyclerView that changes to the adapter's content do not change its own size,
            // so it can skip re-measuring itself.
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The winning combination card and its title are shown together, and only when the extraction
     * has extracted numbers.
     */
    private void updateWinningCombinationVisibility(Extraction extraction) {
        if (extraction.hasExtractedNumbers()) {
            winningCombinationCardView.setVisibility(View.VISIBLE);
            winningCombinationTitle.setVisibility(View.VISIBLE);
        } else {
            winningCombinationCardView.setVisibility(View.GONE);
            winningCombinationTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The title and the card are always toggled together, following whether the results list is
     * empty.
     */
    private void updateUserCombinationsVisibility(List userCombinationResults) {
        if (userCombinationResults.isEmpty()) { // hide the 'User combinations' title if there are no combinations to display.
            userCombinationsTitle.setVisibility(View.GONE);
            userCombinationsCardView.setVisibility(View.GONE);
        } else {
            userCombinationsTitle.setVisibility(View.VISIBLE);
            userCombinationsCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered in a field initializer, so both launchers exist before the fragment is created,
     * as registerForActivityResult requires.
     */
    ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            this::onCameraPermissionResult);

    /**
     * Each scanner result, whether OK or cancelled, is routed to onScannerResult.
     */
    private final ActivityResultLauncher<Intent> scannerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onScannerResult
    );

    /**
     * Shows a long snackbar of up to five lines of white text, with a Settings action that opens
     * the app's details page. Nothing is shown if the fragment has no view.
     */
    protected void showCameraPermissionDenied() {
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(), R.string.ask_camera_permission, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(5);
            textView.setTextColor(Color.WHITE);
            snackbar.setAction(R.string.settings, this::onSettingsClicked);
            snackbar.show();
        }
    }

    /**
     * Every scan request goes through the camera permission check first.
     */
    public void startScan() {
        checkCameraPermission();
    }

    /**
     * The scanner is not opened here. The presenter is told, and the actual launch happens in
     * openScanner.
     */
    protected void onCameraPermissionGranted() {
        presenter.onScanRequested();
    }

    @Override
    public void showDataNotAvailable() {
        // The three warning methods share warningTextView, so each call replaces the previous
        // warning text. showExtractionInfo hides the view again.
        warningTextView.setText(R.string.data_not_available);
        warningTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExpiredPaymentTerms() {
        warningTextView.setText(R.string.expired_payments_terms);
        warningTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCardResult(CardResult cardResult) {
        // The ad is shown before the result is bound. showExtractionInfo resets both total layouts
        // to visible and hides the warning. Then the result layout replaces the initial message.
        adManager.showAd(getActivity());
        showExtractionInfo(cardResult);
        showExtraction(cardResult.extraction);
        showUserCombinationResults(cardResult.userCombinationResults);
        resultLinearLayout.setVisibility(View.VISIBLE);
        initialMessageTextView.setVisibility(View.GONE);
    }

    @Override
    public void showInitialMessage() {
        resultLinearLayout.setVisibility(View.GONE);
        initialMessageTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The hidden state lasts only until the next showCardResult, whose showExtractionInfo makes
     * both total layouts visible again.
     */
    @Override
    public void hideTotalAmounts() {
        instantaneousTotalAmountLayout.setVisibility(View.GONE);
        ordinaryTotalAmountLayout.setVisibility(View.GONE);
    }

    @Override
    public void showExtractionInTheFuture() {
        warningTextView.setText(R.string.extraction_in_the_future);
        warningTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void performViewFeedback() {
        View view = getView();
        if (view != null) {
            ViewFeedback.perform(view);
        }
    }

    private void showExtractionInfo(CardResult cardResult) {
        String extractionDate = formatExtractionDate(cardResult);
        String extractionLabelRes = getString(R.string.verify_bet_slip_extraction_title);
        // The title resource is a format string filled with the extraction number first and the
        // formatted date (or "-") second.
        String fullExtractionTitle = String.format(extractionLabelRes, cardResult.extractionNumber, extractionDate);
        cardViewTitle.setText(fullExtractionTitle);
        locationTextView.setText(getString(R.string.played_in, formatStoreInfo(cardResult.storeInfo)));
        instantaneousTotalAmountLayout.setVisibility(View.VISIBLE);
        instantaneousTotalAmountTextView.setText(cardResult.instantaneousTotalAmount);
        ordinaryTotalAmountLayout.setVisibility(View.VISIBLE);
        ordinaryTotalAmountTextView.setText(cardResult.ordinaryTotalAmount);
        warningTextView.setVisibility(View.GONE);
    }

    private void showUserCombinationResults(List userCombinationResults) {
        // The whole item list is replaced and fully redrawn, then the visibility follows whether
        // the list is empty.
        adapter.setItems(userCombinationResults);
        adapter.notifyDataSetChanged();
        updateUserCombinationsVisibility(userCombinationResults);
    }

    private void showExtraction(Extraction extraction) {
        extractionLayout.bindExtraction(extraction);
        updateWinningCombinationVisibility(extraction);
    }

    @Override
    public void showLoading() {
        progressDialog = DialogUtils.createProgressDialog(getActivity());
    }

    @Override
    public void showMessage(String message) {
        if (getView() != null) {
            SnackbarHelper.showMessage(getView(), message);
        }
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissSafely(progressDialog);
    }

    /**
     * The open is tracked before the launch. The scanner's answer comes back through
     * scannerLauncher to onScannerResult.
     */
    @Override
    public void openScanner() {
        tracker.track("scan_card_open_scanner");

        scannerLauncher.launch(new Intent(getActivity(), ScannerActivityV2.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are built here, ahead of onCreateView and onViewCreated, because
        // presenter.load in onViewCreated needs the presenter to exist.
        initDependencies();
    }

    /**
     * The tracker and ad counter come from the application, and the presenter receives this
     * fragment as its view together with the use case bundle.
     */
    protected void initDependencies() {
        // Needs an attached activity whose application is BrivizoApp; otherwise this
        // throws.
        BrivizoApp application = (BrivizoApp) getActivity().getApplication();

        tracker = application.getAnalyticsTracker();
        adManager = application.getScanCounter();

        CardResultUseCase.Dependencies dependencies = presenterFactory.create(application);
        presenter = new VerifyBetSlipPresenter(this, dependencies);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_verify_bet_slip, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner ad is started, resumed and paused in step with the fragment's own lifecycle.
        bannerAdView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAdView.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        bannerAdView.start();
    }


    /* lifecycle */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // AndroidX calls this after onViewCreated, so the adapter and recycler setup happen after
        // presenter.load has been called.
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading begins only once bindViews has set every view field.
        presenter.load();
    }

    /* exceptions */
    private static class CardResultDateNotPresentWithCodeException extends RuntimeException {
        /**
         * Only passed to recordException and never thrown. The message carries the scanned code.
         */
        public CardResultDateNotPresentWithCodeException(String message) {
            super(message);
        }
    }

    private static class CardResultDateNotPresentWithResultException extends RuntimeException {
        /**
         * Used when no scan is stored. The message carries the card result's text instead.
         */
        public CardResultDateNotPresentWithResultException(String message) {
            super(message);
        }
    }
}
