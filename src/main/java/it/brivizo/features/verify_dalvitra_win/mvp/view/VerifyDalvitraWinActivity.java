/*
 * Lists the wins of one user combination that arrives as a Serializable Intent extra, optionally
 * filtered by month. onCreate binds the views, reads the combination and wires a VerifyPresenter
 * over a use case built from the application's summaries store, prize rules and evaluators. The
 * selectedMonthAndYear field is the shared state. The date picker sets it, the floating button
 * clears it, and onStart reads it to choose between startVerification and verifyToday. onStop
 * cancels the presenter's work. The presenter answers through the VerifyView callbacks, which
 * drive the pull-to-refresh spinner, the results adapter and error snackbars.
 */
package it.brivizo.features.verify_dalvitra_win.mvp.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import crashreporting.CrashReporter;
import dates.DateRanges;
import decoration.SeparatorItemDecoration;
import dialogs.DialogUtils;
import app.evaluation.BatchEvaluatorImpl;
import app.evaluation.RowFactory;
import app.evaluation.CombinationEvaluatorImpl;
import app.evaluation.SummaryEvaluatorImpl;
import app.evaluation.WinErrorProvider;
import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.DalvitraLayout;
import app.ui.results.ResultsAdapter;
import summaries.ExtractionArchiveMapper;
import snackbar.SnackbarHelper;
import app.data2.ArchiveDates;
import app.lottery.verify.VerifyTracker;
import app.lottery.verify.VerifyPresenter;
import app.lottery.verify.VerifyView;
import app.rows.ResultTable;
import verification.VerifyUseCase;
import winusecase.SummaryRepository;

import java.util.Date;
import java.util.Objects;

// Shows the wins of the user combination passed in the Intent, optionally filtered by a selected month.
public class VerifyDalvitraWinActivity extends AppCompatActivity implements VerifyView {

    // the toolbar that contains the activity title and the 'back' button.
    private Toolbar toolbar;
    // a widget providing the ‘pull down to refresh’ gesture.
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown once a result arrives. showError hides it again when the adapter holds no rows.
     */
    private TextView extractionTitleTextView;
    private RecyclerView recyclerView;
    // an ad view.
    private BannerAdView bannerAdView;
    /**
     * Displays the combination read from the extras together with its superstar.
     */
    private DalvitraLayout combinationLayout;
    // a filter for month/year date ranges.
    private FloatingActionButton dateRangeButton;

    // an adapter for recycler view rows.
    private ResultsAdapter adapter;
    /**
     * Created last in onCreate, so it exists by the time onStart makes its first call.
     */
    private VerifyPresenter presenter;

    /**
     * Read once in readExtras and passed unchanged to every presenter call.
     */
    private UserCombination userCombination;
    /**
     * Null means no month filter and the button shows the date icon. Non-null means a filter is
     * active and the button shows the close icon.
     */
    private MonthAndYear selectedMonthAndYear;

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        extractionTitleTextView = findViewById(R.id.extractionTitleTextView);
        recyclerView = findViewById(R.id.recyclerView);
        bannerAdView = findViewById(R.id.customAdView);
        combinationLayout = findViewById(R.id.dalvitraLayout);
        dateRangeButton = findViewById(R.id.openDateRangeSelectorButton);
    }

    private void initPresenter() {
        // The cast requires the application to be a BrivizoApp.
        BrivizoApp application = (BrivizoApp) getApplication();

        // Wires the evaluation chain: each summary row is evaluated against the user combination, and
        // errors are mapped to messages through WinErrorProvider.
        SummaryRepository summaryRepository = new SummaryRepository(application.getSummariesStore(), new BatchEvaluatorImpl(new SummaryEvaluatorImpl(application.getPrizeRules(), new CombinationEvaluatorImpl(), new RowFactory())), new WinErrorProvider(getApplicationContext()), new CrashReporter());

        // The use case runs work on the application's executor and posts results through its main
        // handler.
        VerifyUseCase combinationWinUseCase = new VerifyUseCase(summaryRepository, application.getExecutor(), application.getMainHandler());
        // Analytics events go through a VerifyTracker that wraps the application's tracker.
        presenter = new VerifyPresenter(this, new VerifyTracker(application.getAnalyticsTracker()), new ExtractionArchiveMapper(), combinationWinUseCase);
    }

    private void showUserCombination() {
        // Requires userCombination, so it must run after readExtras.
        combinationLayout.bindCombination(userCombination.getCombination(), userCombination.getSuperstar());
    }

    private void showDatePicker() {
        Date todayDate = DateRanges.startOfDay(new Date());
        // The picker opens five years back, at the start of that day; today is passed as the third
        // date and the earliest is the archive's first.
        Date defaultDate = DateRanges.startOfDay(DateRanges.minusYears(todayDate, 5));
        Date minDate = ArchiveDates.minArchiveDate(this);
        // The picked date, or null, is delivered to onDateSelected.
        DialogUtils.showSpinnerDatePicker(this, defaultDate, minDate, todayDate, this::onDateSelected);
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // The activity can only be started through start(), which always puts the combination; missing
        // extras fail fast here.
        Objects.requireNonNull(extras);

        // The key is the same constant that start uses when it puts the combination.
        userCombination = (UserCombination) extras.getSerializable(EXTRA_USER_COMBINATION);
    }

    private void setupRecyclerView() {
        Application application = getApplication();
        // The application serves as the context for the adapter, layout manager and separator.
        adapter = new ResultsAdapter(application);
        recyclerView.setLayoutManager(new LinearLayoutManager(application));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(application, R.drawable.separator));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void onDateSelected(Date startingDate) {
        // Without a date no month is selected, and the icon keeps opening the picker.
        if (startingDate != null) {
            dateRangeButton.setImageResource(R.drawable.ic_close_white_48dp);
            // Only the month and year are kept, and the picked day is dropped.
            int month = DateRanges.getMonth(startingDate);
            int year = DateRanges.getYear(startingDate);
            selectedMonthAndYear = new MonthAndYear(month, year);

            // The filtered check runs at once. Later starts repeat the same month through
            // startVerification.
            presenter.verify(userCombination, selectedMonthAndYear);
        }
    }

    private void onDateRangeButtonClicked(View view) {
        toggleDateFilter();
    }

    // Opens the date picker when no month is selected, otherwise clears the filter and reloads everything.
    private void toggleDateFilter() {
        if (selectedMonthAndYear == null) {
            showDatePicker();
        } else {
            // The filter is cleared before reloading, so later onStart calls also run unfiltered.
            selectedMonthAndYear = null;
            dateRangeButton.setImageResource(R.drawable.ic_date_range_white_48dp);
            presenter.verifyToday(userCombination);
        }
    }

    /**
     * Sets the title and shows the up arrow, whose press is handled in onOptionsItemSelected.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.verify_win));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListeners() {
        dateRangeButton.setOnClickListener(this::onDateRangeButtonClicked);
    }

    /* lifecycle */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_dalvitra_win);

        // The order matters: views are bound before use, the combination is read before it is
        // shown, and the presenter is created last.
        bindViews();
        setupToolbar();
        setupRecyclerView();

        readExtras();
        showUserCombination();
        setupListeners();

        initPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as back and always reports the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, while it is resumed after super.onResume.
        bannerAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAdView.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        bannerAdView.start();

        // Reloads on every start, for the selected month if there is one.
        if (selectedMonthAndYear != null) {
            presenter.startVerification(userCombination, selectedMonthAndYear);
        } else {
            presenter.verifyToday(userCombination);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending work is cancelled on stop. Nothing is lost, because the next onStart reloads.
        presenter.cancel();
    }
    /* view */

    private void showResult(ResultTable combinationWinResult) {
        // The title becomes visible, and the adapter's row provider is replaced wholesale and
        // fully redrawn.
        extractionTitleTextView.setVisibility(View.VISIBLE);
        adapter.setProvider(combinationWinResult);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCombinationWinResult(ResultTable combinationWinResult) {
        showResult(combinationWinResult);
    }

    @Override
    public void showLoading() {
        // The refresh layout is enabled only while loading, so its spinner acts as a progress
        // indicator. At other times the pull gesture is disabled.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        // The title stays visible if earlier rows are still in the adapter. The message appears as
        // a snackbar anchored on the refresh layout.
        extractionTitleTextView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        SnackbarHelper.showMessage(swipeRefreshLayout, message);
    }

    /* static data */
    private static final String EXTRA_USER_COMBINATION = "extra_user_dalvitra";

    /* actions */
    public static void start(Context context, UserCombination userCombination) {
        // The combination travels as a Serializable extra, and readExtras reads it back under the
        // same key.
        Intent intent = new Intent(context, VerifyDalvitraWinActivity.class);
        intent.putExtra(EXTRA_USER_COMBINATION, userCombination);
        context.startActivity(intent);
    }
}
