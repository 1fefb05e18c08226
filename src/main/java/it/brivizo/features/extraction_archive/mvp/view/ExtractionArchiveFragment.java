/*
 * Screen fragment that lists past draw summaries, either the latest ones or those of one chosen
 * month, and opens a draw's detail when a row is tapped. It builds its presenter in onCreate from
 * application-wide services, binds views in onCreateView, wires the swipe-to-refresh and date
 * button in onViewCreated, and creates the list adapter in onActivityCreated, so views and adapter
 * exist before onStart. The presenter drives the screen through the ExtractionArchiveView
 * callbacks: loading, results, empty, error, date filter and detail. The dateFilter and
 * needsReload fields are the fragment's own state; they decide which load to request and whether
 * onStart starts the presenter again.
 */
package it.brivizo.features.extraction_archive.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import archive.ArchiveDateListener;
import archive.ExtractionArchivePresenter;
import archive.ExtractionArchiveView;
import archivedata.ArchiveInteractor;
import archivedata.ArchiveRepository;
import app.data2.ArchiveDates;
import dates.DateRanges;
import decoration.SeparatorItemDecoration;
import dialogs.DialogUtils;
import filters.DateFilter;
import parsers.ArchiveParser;
import snackbar.SnackbarHelper;
import summaries.ExtractionArchiveMapper;
import summaries.ExtractionSummaries;
import tracking.TrackerProvider;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.features.historical_extraction.mvp.view.HistoricalExtractionActivityV2;
import it.brivizo.platform.application.BrivizoApp;

import java.util.Date;

public class ExtractionArchiveFragment extends Fragment implements ExtractionArchiveView, ArchiveDateListener, ExtractionSummaryAdapter.CompetitionClickListener {

    private TextView emptyView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ExtractionSummaryAdapter adapter;
    /**
     * The banner is started, resumed and paused along with the fragment lifecycle.
     */
    private BannerAdView adView;
    private FloatingActionButton dateRangeButton;

    private ExtractionArchivePresenter presenter;

    private TrackerProvider.Tracker tracker;

    /**
     * Set true at creation and before each manual refresh, and cleared only in showExtractions.
     * onStart restarts the presenter only while it is still true, so a load that has shown results
     * is not repeated when the fragment becomes visible again.
     */
    private boolean needsReload;

    /**
     * Holds the filter last reported through showDateFilter or resetDateFilter. Whether it is
     * active picks between a monthly load and a latest load, and also sets the date button's icon
     * and what the button does.
     */
    private DateFilter dateFilter;

    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.noExtractionsView);
        adView = view.findViewById(R.id.customAdView);
        dateRangeButton = view.findViewById(R.id.openDateRangeSelectorButton);
    }

    /**
     * Swipe-refresh handler. It reloads whatever the list currently shows: the filtered month when
     * a filter is active, otherwise the latest draws. It also marks the data as needing reload
     * until results arrive.
     */
    private void reloadExtractions() {
        needsReload = true;
        if (dateFilter.isActive()) {
            presenter.loadExtractions((MonthAndYear) dateFilter.getMonthAndYear());
        } else {
            presenter.loadLatestExtractions();
        }
    }

    /**
     * Creates the adapter with the application context and this fragment as the row click
     * listener; nothing is set up while the fragment has no activity. The decoration draws
     * R.drawable.separator between rows.
     */
    private void setupRecyclerView() {
        final Activity activity = getActivity();
        if (activity != null) {
            Context context = activity.getApplicationContext();
            adapter = new ExtractionSummaryAdapter(context, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void onDateButtonClick(View view) {
        toggleDateRange();
    }

    /**
     * Callback from the date picker. A null date is ignored; otherwise only the month and year of
     * the chosen day are kept, so picking any day of a month loads that whole month.
     */
    private void onDateSelected(Date date) {
        if (date != null) {
            presenter.loadExtractions(new MonthAndYear(DateRanges.getMonth(date), DateRanges.getYear(date)));
        }
    }

    /**
     * The floating button toggles. With a filter active it goes back to the latest draws;
     * otherwise it asks the presenter for the date picker, which openDatePicker shows.
     */
    private void toggleDateRange() {
        if (dateFilter.isActive()) {
            presenter.loadLatestExtractions();
        } else {
            presenter.requestDatePicker();
        }
    }

    /**
     * Clears the filter and restores the calendar icon, so the next button press opens the picker
     * again.
     */
    @Override
    public void resetDateFilter() {
        dateFilter = DateFilter.none();
        dateRangeButton.setImageResource(R.drawable.ic_date_range_white_48dp);
    }

    @Override
    public void showDateFilter(MonthAndYear dateFilter) {
        this.dateFilter = DateFilter.of(dateFilter);
        dateRangeButton.setImageResource(R.drawable.ic_close_white_48dp);
    }

    @Override
    public void trackDateChanged() {
        tracker.track("archive_date_changed");
    }

    @Override
    public void showExtractions(ExtractionSummaries result) {
        needsReload = false;
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter.setData(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void trackShowDetail() {
        tracker.track("archive_show_detail");
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        // Errors are shown as a snackbar anchored on the refresh layout; the list keeps its
        // current rows.
        SnackbarHelper.showMessage(refreshLayout, error);
    }

    @Override
    public void openDetail(Competition competition) {
        final Intent intent = new Intent(getActivity(), HistoricalExtractionActivityV2.class);
        intent.putExtra("extraction_year", competition.getNumber());
        intent.putExtra("extraction_number", competition.getYear());

        startActivity(intent);
    }

    /**
     * Hides the list but does not clear needsReload, so the next onStart still restarts the
     * presenter.
     */
    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Builds the picker bounds: today and the day five days later, both cut to the start of the
     * day, plus the earliest archive date for this context. No picker is shown while the fragment
     * has no context.
     */
    @Override
    public void openDatePicker() {
        Context context = getContext();
        if (context != null) {
            final Date today = DateRanges.startOfDay(new Date());
            final Date endDate = DateRanges.startOfDay(DateRanges.plusDays(today, 5));
            final Date minDate = ArchiveDates.minArchiveDate(context);
            DialogUtils.showSpinnerDatePicker(getActivity(), endDate, minDate, today, this::onDateSelected);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter needs the activity's application context, so it is created here, after
        // onViewCreated has attached the view listeners.
        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = getActivity();
        if (activity != null) {
            BrivizoApp application = (BrivizoApp) activity.getApplication();

            tracker = application.getAnalyticsTracker();

            // Wires the load pipeline. The repository combines stored history, cached summaries, a
            // parser, messages and a logger. The interactor runs it on the application's executor
            // and posts results back through the main handler.
            final ArchiveInteractor interactor = new ArchiveInteractor(
                    new ArchiveRepository(
                            application.getExtractionHistory(),
                            application.getSummariesStore(),
                            new ArchiveParser(),
                            application.getMessages(),
                            application.getLogger()
                    ),
                    application.getExecutor(),
                    application.getMainHandler()
            );
            // The fragment is passed twice, as the view and as the ArchiveDateListener.
            presenter = new ExtractionArchivePresenter(this, this, interactor, new ExtractionArchiveMapper());
            dateFilter = DateFilter.none();
            needsReload = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_extraction_archive, container, false);

        bindViews(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        adView.start();
        if (needsReload) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is stopped on every onStop but started again only while needsReload is
        // set.
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here because the views only exist after onCreateView has bound
        // them.
        refreshLayout.setOnRefreshListener(this::reloadExtractions);
        dateRangeButton.setOnClickListener(this::onDateButtonClick);
    }

    @Override
    public void onCompetitionClicked(Competition competition) {
        // Row taps are forwarded to the presenter instead of opening the detail directly;
        // openDetail is the callback that starts the detail screen.
        presenter.onCompetitionSelected(competition);
    }
}
