/*
 * Feeds a RecyclerView with draw summaries split into two sections, latest and previous, each
 * preceded by a date header row. SummaryItems maps a flat adapter position either to a header or
 * to an index into ExtractionSummaries, and the counting, typing and binding methods all ask it
 * first. setData rebuilds that map without notifying, so the caller must call notifyDataSetChanged
 * afterwards. Summary rows show the draw number, the date, six numbers, the jolly and the
 * superstar, and a tap hands the row's competition to the CompetitionClickListener.
 */
package it.brivizo.features.extraction_archive.mvp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dates.DateRanges;
import summaries.ExtractionSummaries;

import it.brivizo.R;
import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.platform.application.BrivizoApp;

import java.text.SimpleDateFormat;
import java.util.Locale;

class ExtractionSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Day, abbreviated Italian month name and four-digit year, used for the date line of each row.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ITALIAN);

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Position map over the current data. It starts empty, so getItemCount is 0 until the first
     * setData.
     */
    private final SummaryItems items;
    private final CompetitionClickListener listener;

    interface CompetitionClickListener {
        void onCompetitionClicked(Competition competition);
    }

    ExtractionSummaryAdapter(Context context, CompetitionClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = SummaryItems.create();
    }

    private String numberText(ExtractionSummary summary) {
        return context.getString(R.string.number_with_value, summary.getCompetition().getNumber());
    }

    private String dateText(ExtractionSummary summary) {
        return context.getString(R.string.from_with_value, dateFormat.format(summary.getExtractionDate()));
    }

    private void onItemClick(ExtractionSummary summary, View view) {
        listener.onCompetitionClicked(summary.getCompetition());
    }

    /**
     * Only rebuilds the position map; the caller must notify the adapter afterwards, as the
     * fragment does.
     */
    public void setData(ExtractionSummaries summaries) {
        items.bind(summaries);
    }

    @Override
    public int getItemCount() {
        return items.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks header rows and type 1 marks summary rows. onCreateViewHolder inflates by
        // the same values and onBindViewHolder casts by isHeader, so all three must stay in step.
        return items.isHeader(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.isHeader(position)) {
            TitleViewHolder h = (TitleViewHolder) holder;
            h.title.setText(items.getTitle(position));
        } else {
            SummaryViewHolder h = (SummaryViewHolder) holder;
            final ExtractionSummary summary = items.getSummary(position);
            h.number.setText(numberText(summary));
            h.date.setText(dateText(summary));
            // The combination must hold at least six entries; indexes 0 to 5 fill the six cells.
            h.firstNumber.setText(summary.getWinningCombination().getCombination()[0]);
            h.secondNumber.setText(summary.getWinningCombination().getCombination()[1]);
            h.thirdNumber.setText(summary.getWinningCombination().getCombination()[2]);
            h.fourthNumber.setText(summary.getWinningCombination().getCombination()[3]);
            h.fifthNumber.setText(summary.getWinningCombination().getCombination()[4]);
            h.sixthNumber.setText(summary.getWinningCombination().getCombination()[5]);
            h.jolly.setText(summary.getWinningCombination().getJolly());
            h.superstar.setText(summary.getWinningCombination().getSuperstar());
            // The click listener is set again on every bind because holders are recycled. The
            // lambda captures this row's summary, not its position.
            h.itemView.setOnClickListener(v -> onItemClick(summary, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_extraction_summary_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_extraction_summary, parent, false);
            viewHolder = new SummaryViewHolder(view);
        }
        return viewHolder;
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        final TextView number;
        final TextView date;
        final TextView firstNumber;
        final TextView secondNumber;
        final TextView thirdNumber;
        final TextView fourthNumber;
        final TextView fifthNumber;
        final TextView sixthNumber;
        final TextView jolly;
        final TextView superstar;

        SummaryViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.extractionSummaryNumberTextView);
            date = view.findViewById(R.id.extractionSummaryDateTextView);
            firstNumber = view.findViewById(R.id.extractionSummaryNumber1TextView);
            secondNumber = view.findViewById(R.id.extractionSummaryNumber2TextView);
            thirdNumber = view.findViewById(R.id.extractionSummaryNumber3TextView);
            fourthNumber = view.findViewById(R.id.extractionSummaryNumber4TextView);
            fifthNumber = view.findViewById(R.id.extractionSummaryNumber5TextView);
            sixthNumber = view.findViewById(R.id.extractionSummaryNumber6TextView);
            jolly = view.findViewById(R.id.extractionSummaryJollyTextView);
            superstar = view.findViewById(R.id.extractionSummarySuperstarTextView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        TitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dateTextView);
        }
    }

    /**
     * Section sizes and titles are computed once in bind. latestCount and previousCount are each 0
     * for an empty section, or the section size plus one header. The latest header therefore sits
     * at position 0, and the previous header at position latestCount.
     */
    private static class SummaryItems {

        private ExtractionSummaries data;

        /**
         * Set when the latest section has no summaries; computeLatestCount then gives that section
         * no rows at all.
         */
        private boolean hasLatestHeader;
        private int latestCount;
        private String latestTitle;

        private boolean hasPreviousHeader;
        private int previousCount;
        private String previousTitle;

        public static SummaryItems create() {
            return new SummaryItems();
        }

        // One extra row per non-empty section for its title header
        void computeLatestCount() {
            if (!hasLatestHeader) {
                latestCount = data.latestCount() + 1;
            } else {
                latestCount = 0;
            }
        }

        void computePreviousCount() {
            if (!hasPreviousHeader) {
                previousCount = data.previousCount() + 1;
            } else {
                previousCount = 0;
            }
        }

        /**
         * Positions before latestCount skip one header row; later positions skip both header rows
         * (only the previous one when the latest section has no rows).
         */
        ExtractionSummary getSummary(int position) {
            // Example: with 3 latest and 2 previous summaries, latestCount is 4. Positions 1 to 3
            // read summaries 0 to 2, position 4 is the previous header, and positions 5 and 6 read
            // summaries 3 and 4. With no latest summaries, latestCount is 0 and position 1 reads
            // summary 0.
            if (position < latestCount || latestCount == 0) {
                return data.summaryAt(position - 1);
            } else {
                return data.summaryAt(position - 2);
            }
        }

        boolean isHeader(int position) {
            // Position latestCount is the previous section's header; when the latest section is
            // empty this is position 0.
            return position == 0 || position == latestCount;
        }

        String getTitle(int position) {
            // Position 0 takes the latest title unless the latest section is empty, in which case
            // it is the previous header. Any other header position belongs to the previous
            // section.
            return position == 0 && latestCount > 0 ? latestTitle : previousTitle;
        }

        public void bind(ExtractionSummaries summaries) {
            this.data = summaries;

            // Both emptiness flags must be set before the count methods below, which read them.
            hasLatestHeader = summaries.latestCount() == 0;
            hasPreviousHeader = summaries.previousCount() == 0;

            computeLatestCount();
            computePreviousCount();

            // Both titles are formatted even for an empty section; getTitle is only called for
            // rows that isHeader reports.
            latestTitle = DateRanges.formatDate(summaries.latestDate(), BrivizoApp.getItalianLocale());
            previousTitle = DateRanges.formatDate(summaries.previousDate(), BrivizoApp.getItalianLocale());
        }

        public int getCount() {
            // Total rows including headers. It is 0 when both sections are empty, and also before
            // the first bind.
            return latestCount + previousCount;
        }
    }

}
