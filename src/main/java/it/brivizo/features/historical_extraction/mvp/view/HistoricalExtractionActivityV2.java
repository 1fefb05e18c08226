/*
 * Shows one past extraction, chosen by intent extras, together with a list of combinations
 * supplied by the presenter. onCreate binds the views, reads the extras into a Competition,
 * prepares the list and builds an ExtractionPresenter from services made from the application
 * object. Every onResume asks the presenter to load that competition. The presenter then drives
 * the screen through the ExtractionView callbacks: loading spinner, extraction card, detail
 * buttons and the combination list. The extraction on screen is kept so that a later detail
 * request from the presenter can hand it to ExtractionDetailActivity.
 */
package it.brivizo.features.historical_extraction.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.extraction2.ExtractionPresenter;
import app.extraction2.ExtractionView;
import app.wiring.HistoricalExtractionServiceFactory;

import tracking.TrackerProvider;

import decoration.SeparatorItemDecoration;

import dates.DateRanges;
import dates.DateFormatter;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.ixmenex.libraries.android.remove_ads.subscription.widget.mvp.view.RemoveAdsWidget;
import it.brivizo.R;
import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.Extraction;
import it.brivizo.features.extraction_detail.mvp.view.ExtractionDetailActivity;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.ExtractionLayout;

import java.util.List;

import adapter.ExtractionListAdapter;

/**
 * Shows a single past extraction selected through intent extras, along with the user's combinations
 * for it; loading is delegated to ExtractionPresenter.
 */
public class HistoricalExtractionActivityV2 extends AppCompatActivity implements ExtractionView
{
    // DATA MEMBERS
    private ExtractionPresenter presenter;
    private TrackerProvider.Tracker analytics;
    /**
     * Set once in readExtras and passed to the presenter again on every resume.
     */
    private Competition competition;

    // ACTIVITY FIELDS
    private Extraction extraction;

    // ADAPTERS
    private ExtractionListAdapter adapter;

    // UI
    private Toolbar toolbar;
    /**
     * Used only as a loading indicator, never as a user-driven refresh, as disableRefresh and
     * hideLoading keep it disabled.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private BannerAdView adView;
    private View userCombinationsCard;
    private View userCombinationsTitle;
    private RecyclerView recyclerView;
    private ExtractionLayout extractionLayout;
    private View noExtractionText;
    private View extractionCard;
    private TextView extractionTitle;
    private TextView extractionDetail;
    private TextView extractionDetailMissing;
    private RemoveAdsWidget removeAdsWidget;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_historical_extraction_v2);

        // The order matters: setupToolbar, setupList and disableRefresh use views bound here, and
        // readExtras must set the competition before onResume hands it to the presenter that
        // initDependencies creates.
        bindViews();
        setupToolbar();
        readExtras();
        setupList();
        disableRefresh();
        initDependencies();
    }

    @Override
    protected void onStart()
    { super.onStart(); adView.start(); removeAdsWidget.start(); }

    /**
     * Loading runs on each resume, not only the first, so coming back from the detail screen
     * reloads the same competition; the presenter already exists because onCreate always runs
     * before onResume.
     */
    @Override
    protected void onResume()
    { super.onResume(); adView.resume(); presenter.loadExtraction(competition); }

    @Override
    protected void onStop()
    { super.onStop(); removeAdsWidget.stop(); }

    @Override
    protected void onPause()
    { super.onPause(); adView.pause(); }

    /**
     * Every selected item, including the up arrow enabled in setupToolbar, is handled as back and
     * reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    { onBackPressed(); return true; }

    private void bindViews()
    {
        this.toolbar = findViewById(R.id.toolbar);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.adView = findViewById(R.id.customAdView);
        this.userCombinationsCard = findViewById(R.id.userSelsavelCardView);
        this.userCombinationsTitle = findViewById(R.id.userDalvitraTitle);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.extractionLayout = findViewById(R.id.extractionLayout);
        this.noExtractionText = findViewById(R.id.noExtractionTextView);
        this.extractionCard = findViewById(R.id.extractionCardView);
        this.extractionTitle = findViewById(R.id.extractionTitleTextView);
        this.extractionDetail = findViewById(R.id.extractionDetailTextView);
        this.extractionDetailMissing = findViewById(R.id.extractionDetailMissingTextView);
        this.removeAdsWidget = findViewById(R.id.removeAdsLayout);

        // Only the detail text gets a click listener; updateDetailButtons keeps exactly one of it
        // and the missing-detail text visible.
        extractionDetail.setOnClickListener(this::onDetailClicked);
    }

    private void onDetailClicked(View v)
    {
        openDetail();
    }

    private void initDependencies()
    {
        // data members
        BrivizoApp app = ((BrivizoApp)getApplication());
        analytics = app.getAnalyticsTracker();

        // wiring
        HistoricalExtractionServiceFactory.Services services = new HistoricalExtractionServiceFactory().createServices(app);

        // The presenter gets this activity as its view, so its callbacks below update this screen.
        presenter = new ExtractionPresenter(this, services.competitionLoader, services.resultsRepository);
    }

    private void readExtras()
    {
        Intent intent = getIntent();
        // the number is read from the "year" extra and the year from the "number" extra
        String number = intent.getExtras().getString("extraction_year","1");
        // The intent must carry an extras bundle, since getExtras() is used directly; when a key
        // is absent Bundle.getString returns the default, so number becomes "1" and year becomes
        // DateRanges.getDefaultYear() written as decimal text.
        String year = intent.getExtras().getString("extraction_number", Integer.toString(DateRanges.getDefaultYear()));

        Competition competition = new Competition();
        competition.setNumber(number);
        competition.setYear(year);

        this.competition = competition;
    }

    private void setupToolbar()
    {
        setSupportActionBar(toolbar);
        // The action bar is checked for null before use, so a layout without a usable toolbar
        // leaves the title and up arrow unset.
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.historical_extraction_title));
        }
    }

    private void setupList()
    {
        Context context = getApplicationContext();
        this.adapter = new ExtractionListAdapter(context, true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        this.recyclerView.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator));

        this.recyclerView.setAdapter(adapter);
        // Fixed size tells the RecyclerView that changes to its contents do not change its own
        // dimensions, so it skips a relayout of the parent on updates.
        this.recyclerView.setHasFixedSize(true);
        this.adapter.notifyDataSetChanged();
    }

    private void disableRefresh()
    {
        // Pull-to-refresh starts disabled so the user cannot trigger a reload; showLoading enables
        // it only while the spinner is shown and hideLoading disables it again.
        this.swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void showLoading()
    {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading()
    {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openExtractionDetail()
    {
        // Uses the extraction stored by the latest showExtraction call; the field is null until
        // that first call.
        ExtractionDetailActivity.start(this, extraction);
    }

    @Override
    public void hideResults()
    {
        hideUserCombinations();
    }

    @Override
    public void showResults(List combinations)
    {
        // The card and its title are made visible first, then the items are replaced and every row
        // is redrawn by notifyDataSetChanged.
        showUserCombinations();
        adapter.setItems(combinations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExtraction(Extraction extraction)
    {
        showTitle(extraction);
        showExtractionCard();
        updateDetailButtons(extraction);
        showExtractionLayout(extraction);

        hideNoExtraction();

        // Stored only after every view is updated, so a later detail request opens the extraction
        // now on screen.
        this.extraction = extraction;
    }

    private void showTitle(Extraction extraction)
    {
        // The date is always formatted with the Italian locale, whatever the device locale is.
        String readableDateString = DateFormatter.format(extraction.getDateString(), BrivizoApp.getItalianLocale());
        // The title template receives the competition number first and the readable date second,
        // in that order.
        this.extractionTitle.setText(String.format(getString(R.string.last_extraction_title), extraction.getNumber(), readableDateString));
    }

    private void showExtractionLayout(Extraction extraction)
    {
        this.extractionLayout.bindExtraction(extraction);
    }

    private void showExtractionCard()
    {
        this.extractionCard.setVisibility(View.VISIBLE);
    }

    private void hideNoExtraction()
    {
        this.noExtractionText.setVisibility(View.GONE);
    }

    private void showUserCombinations()
    {
        this.userCombinationsCard.setVisibility(View.VISIBLE);
        this.userCombinationsTitle.setVisibility(View.VISIBLE);
    }

    private void hideUserCombinations()
    {
        this.userCombinationsCard.setVisibility(View.GONE);
        this.userCombinationsTitle.setVisibility(View.GONE);
    }

    private void updateDetailButtons(Extraction extraction)
    {
        // When detail is available the clickable detail text is shown and the missing-detail note
        // is hidden; otherwise the reverse, so the user never sees both.
        if(extraction.isDetailAvailable())
        { this.extractionDetail.setVisibility(View.VISIBLE); this.extractionDetailMissing.setVisibility(View.GONE); }
        else
        { this.extractionDetail.setVisibility(View.GONE); this.extractionDetailMissing.setVisibility(View.VISIBLE); }
    }

    /**
     * The detail screen opens only if the presenter responds with openExtractionDetail, so this
     * method only logs the event and asks the presenter.
     */
    public void openDetail()
    {
        // The event is logged on every tap, whether or not the presenter then opens the detail
        // screen.
        analytics.trackEvent("historical_show_detail");
        presenter.openExtractionDetail();
    }
}
