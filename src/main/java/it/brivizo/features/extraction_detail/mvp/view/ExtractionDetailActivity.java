/*
 * Shows the full result of one draw: a title with number and date, the drawn combination, the
 * jackpots, and the winners and amounts for each prize tier of the main game and of the superstar
 * game. The draw arrives as a Serializable intent extra; start() puts it there and
 * readExtractionExtra reads it back so onCreate can build the presenter. onStart starts the
 * presenter. showExtraction, the ExtractionDetailView callback, then fans out to the show helpers,
 * which write into the views looked up once in bindViews. The activity also attaches itself to the
 * application's extraction detail counter and keeps the banner ad in step with its lifecycle.
 */
package it.brivizo.features.extraction_detail.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dates.DateFormatter;
import detail.ExtractionDetailPresenter;
import detail.ExtractionDetailView;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.domain.models.Extraction;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.ExtractionLayout;

import money.format.CurrencyFormatter;

import java.util.Locale;

/**
 * Rappresenta il dettaglio di una singola estrazione del Super*E.
 */
public class ExtractionDetailActivity extends AppCompatActivity implements ExtractionDetailView {

    /**
     * Formats amount strings as currency, with Locale.ITALY supplied through the italianLocale
     * method reference.
     */
    private final CurrencyFormatter amountFormatter = new CurrencyFormatter(ExtractionDetailActivity::italianLocale);

    private ExtractionDetailPresenter presenter;

    private Toolbar toolbar;

    private TextView titleTextView;
    private ExtractionLayout extractionLayout;
    private TextView jackpotCurrentTextView;
    private TextView jackpotPreviousTextView;
    private TextView totalJackpotTextView;

    /**
     * Each prize tier of the main game uses three views: the tier label, the won amount and the
     * winner count.
     */
    private TextView prize6TextView;
    private TextView wonAmount6TextView;
    private TextView winners6TextView;

    private TextView prize5Plus1TextView;
    private TextView wonAmount5Plus1TextView;
    private TextView winners5Plus1TextView;

    private TextView prize5TextView;
    private TextView wonAmount5TextView;
    private TextView winners5TextView;

    private TextView prize4TextView;
    private TextView wonAmount4TextView;
    private TextView winners4TextView;

    private TextView prize3TextView;
    private TextView wonAmount3TextView;
    private TextView winners3TextView;

    private TextView prize2TextView;
    private TextView wonAmount2TextView;
    private TextView winners2TextView;

    /**
     * The superstar tiers, from 5 down to 0, use the same three-view layout.
     */
    private TextView superstarPrize5TextView;
    private TextView superstarWonAmount5TextView;
    private TextView superstarWinners5TextView;

    private TextView superstarPrize4TextView;
    private TextView superstarWonAmount4TextView;
    private TextView superstarWinners4TextView;

    private TextView superstarPrize3TextView;
    private TextView superstarWonAmount3TextView;
    private TextView superstarWinners3TextView;

    private TextView superstarPrize2TextView;
    private TextView superstarWonAmount2TextView;
    private TextView superstarWinners2TextView;

    private TextView superstarPrize1TextView;
    private TextView superstarWonAmount1TextView;
    private TextView superstarWinners1TextView;

    private TextView superstarPrize0TextView;
    private TextView superstarWonAmount0TextView;
    private TextView superstarWinners0TextView;

    BannerAdView adView;

    /**
     * Must run after setContentView, because every lookup searches the inflated activity layout.
     * The ids follow a game, tier, role pattern, matching the field groups above.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        titleTextView = findViewById(R.id.extractionTitleTextView);
        extractionLayout = findViewById(R.id.extractionLayout);
        jackpotCurrentTextView = findViewById(R.id.jackpotOfCurrentCompetitionTextView);
        jackpotPreviousTextView = findViewById(R.id.jackpotOfPreviousCompetitionTextView);
        totalJackpotTextView = findViewById(R.id.totalJackpotTextView);

        prize6TextView = findViewById(R.id.superenalotto_6_prize_content_texview);
        wonAmount6TextView = findViewById(R.id.superenalotto_6_won_amount_content_texview);
        winners6TextView = findViewById(R.id.superenalotto_6_winner_number_texview);

        prize5Plus1TextView = findViewById(R.id.superenalotto_5e1_prize_content_texview);
        wonAmount5Plus1TextView = findViewById(R.id.superenalotto_5e1_won_amount_content_texview);
        winners5Plus1TextView = findViewById(R.id.superenalotto_5e1_winner_number_texview);

        prize5TextView = findViewById(R.id.superenalotto_5_prize_content_texview);
        wonAmount5TextView = findViewById(R.id.superenalotto_5_won_amount_content_texview);
        winners5TextView = findViewById(R.id.superenalotto_5_winner_number_texview);

        prize4TextView = findViewById(R.id.superenalotto_4_prize_content_texview);
        wonAmount4TextView = findViewById(R.id.superenalotto_4_won_amount_content_texview);
        winners4TextView = findViewById(R.id.superenalotto_4_winner_number_texview);

        prize3TextView = findViewById(R.id.superenalotto_3_prize_content_texview);
        wonAmount3TextView = findViewById(R.id.superenalotto_3_won_amount_content_texview);
        winners3TextView = findViewById(R.id.superenalotto_3_winner_number_texview);

        prize2TextView = findViewById(R.id.superenalotto_2_prize_content_texview);
        wonAmount2TextView = findViewById(R.id.superenalotto_2_won_amount_content_texview);
        winners2TextView = findViewById(R.id.superenalotto_2_winner_number_texview);

        superstarPrize5TextView = findViewById(R.id.superstar_5_prize_content_texview);
        superstarWonAmount5TextView = findViewById(R.id.superstar_5_won_amount_content_texview);
        superstarWinners5TextView = findViewById(R.id.superstar_5_winner_number_texview);

        superstarPrize4TextView = findViewById(R.id.superstar_4_prize_content_texview);
        superstarWonAmount4TextView = findViewById(R.id.superstar_4_won_amount_content_texview);
        superstarWinners4TextView = findViewById(R.id.superstar_4_winner_number_texview);

        superstarPrize3TextView = findViewById(R.id.superstar_3_prize_content_texview);
        superstarWonAmount3TextView = findViewById(R.id.superstar_3_won_amount_content_texview);
        superstarWinners3TextView = findViewById(R.id.superstar_3_winner_number_texview);

        superstarPrize2TextView = findViewById(R.id.superstar_2_prize_content_texview);
        superstarWonAmount2TextView = findViewById(R.id.superstar_2_won_amount_content_texview);
        superstarWinners2TextView = findViewById(R.id.superstar_2_winner_number_texview);

        superstarPrize1TextView = findViewById(R.id.superstar_1_prize_content_texview);
        superstarWonAmount1TextView = findViewById(R.id.superstar_1_won_amount_content_texview);
        superstarWinners1TextView = findViewById(R.id.superstar_1_winner_number_texview);

        superstarPrize0TextView = findViewById(R.id.superstar_0_prize_content_texview);
        superstarWonAmount0TextView = findViewById(R.id.superstar_0_won_amount_content_texview);
        superstarWinners0TextView = findViewById(R.id.superstar_0_winner_number_texview);

        adView = findViewById(R.id.customAdView);
    }

    private void bindLayout(Extraction extraction) {
        // Drawing the combination itself is left to the ExtractionLayout widget.
        extractionLayout.bindExtraction(extraction);
    }

    private void showJackpots(Extraction extraction) {
        // Shows three jackpot figures: the current draw's, the previous draw's and the total. Each
        // is passed through the currency formatter.
        jackpotCurrentTextView.setText(formatAmount(extraction.getJackpotOfCurrentCompetition()));
        jackpotPreviousTextView.setText(formatAmount(extraction.getJackpotOfPreviousExtraction()));
        totalJackpotTextView.setText(formatAmount(extraction.getTotalJackpot()));
    }

    private void showSuperenalottoPrizes(Extraction extraction) {
        // Tier labels come from string resources. Amounts are formatted, while winner counts are
        // set exactly as the extraction returns them.
        prize6TextView.setText(getString(R.string.prizes_6));
        wonAmount6TextView.setText(formatAmount(extraction.getAmount_6()));
        winners6TextView.setText(extraction.getNumberOfWinnerWith_6());

        prize5Plus1TextView.setText(getString(R.string.prizes_5e1));
        wonAmount5Plus1TextView.setText(formatAmount(extraction.getAmount_5plus1()));
        winners5Plus1TextView.setText(extraction.getNumberOfWinnerWith_5plus1());

        prize5TextView.setText(getString(R.string.prizes_5));
        wonAmount5TextView.setText(formatAmount(extraction.getAmount_5()));
        winners5TextView.setText(extraction.getNumberOfWinnerWith_5());

        prize4TextView.setText(getString(R.string.prizes_4));
        wonAmount4TextView.setText(formatAmount(extraction.getAmount_4()));
        winners4TextView.setText(extraction.getNumberOfWinnerWith_4());

        prize3TextView.setText(getString(R.string.prizes_3));
        wonAmount3TextView.setText(formatAmount(extraction.getAmount_3()));
        winners3TextView.setText(extraction.getNumberOfWinnerWith_3());

        prize2TextView.setText(getString(R.string.prizes_2));

        // Only the two-match amount has a fallback: a null or empty value shows a plain "0"
        // without going through the formatter. The other amounts are passed to the formatter as
        // they are.
        String amount_2 = extraction.getAmount_2() == null || extraction.getAmount_2().length() == 0 ? "0" : formatAmount(extraction.getAmount_2());
        wonAmount2TextView.setText(amount_2);
        winners2TextView.setText(extraction.getNumberOfWinnerWith_2());
    }

    private void showSuperstarPrizes(Extraction extraction) {
        // The superstar table reuses the main game's labels for tiers 5 to 2; prizes_1 and
        // prizes_0 are used only by this table.
        superstarPrize5TextView.setText(getString(R.string.prizes_5));
        superstarWonAmount5TextView.setText(formatAmount(extraction.getAmount_5_atSuperstar()));
        superstarWinners5TextView.setText(extraction.getNumberOfWinnerWith_5_atSuperstar());

        superstarPrize4TextView.setText(getString(R.string.prizes_4));
        superstarWonAmount4TextView.setText(formatAmount(extraction.getAmount_4_atSuperstar()));
        superstarWinners4TextView.setText(extraction.getNumberOfWinnerWith_4_atSuperstar());

        superstarPrize3TextView.setText(getString(R.string.prizes_3));
        superstarWonAmount3TextView.setText(formatAmount(extraction.getAmount_3_atSuperstar()));
        superstarWinners3TextView.setText(extraction.getNumberOfWinnerWith_3_atSuperstar());

        superstarPrize2TextView.setText(getString(R.string.prizes_2));
        superstarWonAmount2TextView.setText(formatAmount(extraction.getAmount_2_atSuperstar()));
        superstarWinners2TextView.setText(extraction.getNumberOfWinnerWith_2_atSuperstar());

        superstarPrize1TextView.setText(getString(R.string.prizes_1));
        superstarWonAmount1TextView.setText(formatAmount(extraction.getAmount_1_atSuperstar()));
        superstarWinners1TextView.setText(extraction.getNumberOfWinnerWith_1_atSuperstar());

        superstarPrize0TextView.setText(getString(R.string.prizes_0));
        superstarWonAmount0TextView.setText(formatAmount(extraction.getAmount_0_atSuperstar()));
        superstarWinners0TextView.setText(extraction.getNumberOfWinnerWith_0_atSuperstar());
    }


    private void showTitle(Extraction extraction) {
        // The draw's date string is reformatted for the Italian locale and placed after the draw
        // number in the last_extraction_detail_title format. That resource's placeholders must
        // therefore take the number first and the date second.
        final String date = DateFormatter.format(extraction.getDateString(), BrivizoApp.getItalianLocale());
        final String format = getString(R.string.last_extraction_detail_title);
        titleTextView.setText(String.format(format, extraction.getNumber(), date));
    }

    private String formatAmount(String amount) {
        // Single entry point to the shared currency formatter.
        return amountFormatter.formatCurrency(amount);
    }

    /**
     * Returns null when the intent lacks the extra, in which case the presenter is built with no
     * extraction. The key must match the one used by start().
     */
    private Extraction readExtractionExtra() {
        if (!getIntent().hasExtra("extra_extraction")) {
            return null;
        }

        return (Extraction) getIntent().getExtras().getSerializable("extra_extraction");
    }

    private void initPresenter() {
        presenter = new ExtractionDetailPresenter(this, readExtractionExtra());
    }

    /**
     * Locale used for currency amounts; dates use BrivizoApp.getItalianLocale instead.
     */
    private static Locale italianLocale() {
        return Locale.ITALY;
    }

    private void setupToolbar() {
        // Installs the toolbar as the action bar before the up arrow and the title are set on it.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getString(R.string.extraction_detail));
    }

    /**
     * Entry point for callers: the extraction travels as a Serializable extra under the key that
     * readExtractionExtra looks up.
     */
    public static void start(Context context, Extraction extraction) {
        final Intent intent = new Intent(context, ExtractionDetailActivity.class);
        intent.putExtra("extra_extraction", extraction);
        context.startActivity(intent);
    }

    @Override
    public void showExtraction(Extraction extraction) {
        // Each helper writes its own set of views, so these steps do not depend on one another.
        showTitle(extraction);
        bindLayout(extraction);
        showJackpots(extraction);
        showSuperenalottoPrizes(extraction);
        showSuperstarPrizes(extraction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout first, then view lookups, then the toolbar, which needs the bound
        // toolbar view, and the presenter last. The presenter is only started in onStart.
        setContentView(R.layout.activity_extraction_detail);

        bindViews();
        setupToolbar();
        initPresenter();

        final BrivizoApp app = (BrivizoApp) getApplication();
        // Attaches this activity to the app-wide extraction detail counter on each creation,
        // including recreations by the system.
        app.getExtractionDetailCounter().attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in setupToolbar, acts as back and is
        // reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner ad is paused and resumed along with the activity.
        adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is started on every onStart, not only the first, and before the banner is
        // started.
        presenter.start();
        adView.start();
    }
}
