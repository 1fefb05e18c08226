/*
 * Shows checked draw results in a RecyclerView. Each row gives the draw number and date, six drawn
 * numbers, superstar and jolly, each ball with a hit or miss background, plus a prize label chosen
 * from the row's result. Rows are read from a ResultTable that starts empty and is replaced
 * through setProvider. getItemCount and onBindViewHolder always read the current table. Each
 * holder looks up its TextViews once, and every bind then refills all of them.
 */
package app.ui.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.brivizo.R;
import it.brivizo.domain.models.SuperenalottoResult;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.rows.ResultRow;
import app.rows.ResultTable;

public class ResultsAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every adapter instance; prints day, short Italian month name and four-digit year.
     */
    private static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ITALIAN);
    /**
     * Maps each SuperenalottoResult to a string resource id. bindItem casts the looked-up value to
     * Integer, so a result with no entry here gives null and fails on unboxing.
     */
    public static final Map prizeLabels = new HashMap() {{
        put(SuperenalottoResult.NONE, R.string.no_win);
        put(SuperenalottoResult.TWO, R.string.prizes_2);
        put(SuperenalottoResult.THREE, R.string.prizes_3);
        put(SuperenalottoResult.FOUR, R.string.prizes_4);
        put(SuperenalottoResult.FIVE, R.string.prizes_5);
        put(SuperenalottoResult.FIVE_PLUS_ONE, R.string.prizes_5e1);
        put(SuperenalottoResult.SIX, R.string.prizes_6);
        put(SuperenalottoResult.SUPERSTAR_ZERO, R.string.prizes_0_star);
        put(SuperenalottoResult.SUPERSTAR_ONE, R.string.prizes_1_star);
        put(SuperenalottoResult.SUPERSTAR_TWO, R.string.prizes_2_star);
        put(SuperenalottoResult.SUPERSTAR_THREE, R.string.prizes_3_star);
        put(SuperenalottoResult.SUPERSTAR_FOUR, R.string.prizes_4_star);
        put(SuperenalottoResult.SUPERSTAR_FIVE, R.string.prizes_5_star);
        put(SuperenalottoResult.SUPERSTAR_FIVE_PLUS_ONE, R.string.prizes_5e1_star);
        put(SuperenalottoResult.SUPERSTAR_SIX, R.string.prizes_6_star);
    }};
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Not final so setProvider can swap it. It starts as ResultTable.empty() so the adapter has a
     * table to read before any data is set.
     */
    private ResultTable provider;

    public ResultsAdapter(Context context) {
        this.context = context;
        // Fetched once here and reused by onCreateViewHolder for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.provider = ResultTable.empty();
    }

    /**
     * Fills one row from provider.itemAt(position): texts first, then backgrounds, then the prize
     * label. Holders are recycled, so every view is set on every bind, in both the hit and the
     * miss case, and nothing from the previous row is left.
     */
    private void bindItem(ResultViewHolder holder, int position) {
        ResultRow item = provider.itemAt(position);

        holder.drawNumberText.setText(formatNumber(item));
        holder.drawDateText.setText(formatDate(item));
        holder.number1Text.setText(item.number1);
        holder.number2Text.setText(item.number2);
        holder.number3Text.setText(item.number3);
        holder.number4Text.setText(item.number4);
        holder.number5Text.setText(item.number5);
        holder.number6Text.setText(item.number6);
        holder.superstarText.setText(item.superstar);
        holder.jollyText.setText(item.jolly);

        // Drawn-number balls use the primary circle on a hit and the brown-grey circle on a miss;
        // superstar and jolly have their own drawables.
        setPrimaryBackground(holder.number1Text, item.number1Hit);
        setPrimaryBackground(holder.number2Text, item.number2Hit);
        setPrimaryBackground(holder.number3Text, item.number3Hit);
        setPrimaryBackground(holder.number4Text, item.number4Hit);
        setPrimaryBackground(holder.number5Text, item.number5Hit);
        setPrimaryBackground(holder.number6Text, item.number6Hit);
        setSuperstarBackground(holder.superstarText, item.superstarHit);
        setJollyBackground(holder.jollyText, item.jollyHit);

        // Example: a row whose result is FIVE_PLUS_ONE maps to R.string.prizes_5e1, which
        // getString turns into the shown label.
        holder.resultText.setText(context.getString((Integer) prizeLabels.get(item.result)));
    }

    /**
     * Inserts drawNumber into the number_with_value format string.
     */
    private String formatNumber(ResultRow item) {
        return context.getString(R.string.number_with_value, item.drawNumber);
    }

    /**
     * Formats drawDate with the shared pattern, then inserts that text into the from_with_value
     * format string.
     */
    private String formatDate(ResultRow item) {
        return context.getString(R.string.from_with_value, displayDateFormat.format(item.drawDate));
    }

    /**
     * Orange on a hit, light brown on a miss.
     */
    private void setJollyBackground(TextView view, boolean hit) {
        if (hit) {
            view.setBackgroundResource(R.drawable.jolly_orange);
        } else {
            view.setBackgroundResource(R.drawable.jolly_light_brown);
        }
    }

    /**
     * Same hit or miss choice as the jolly and superstar helpers, written as a ternary.
     */
    private void setPrimaryBackground(TextView view, boolean hit) {
        view.setBackgroundResource(hit ? R.drawable.primary_circle : R.drawable.brown_grey_circle);
    }

    private void setSuperstarBackground(TextView view, boolean hit) {
        if (hit) {
            view.setBackgroundResource(R.drawable.superstar_orange);
        } else {
            view.setBackgroundResource(R.drawable.superstar_light_brown);
        }
    }

    /**
     * The cast holds because onCreateViewHolder creates only ResultViewHolder instances.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView attaches the row itself, while parent still supplies
        // the layout parameters.
        View view = inflater.inflate(R.layout.item_verify_dalvitra_win_extraction, parent, false);
        return new ResultViewHolder(view);
    }

    /**
     * Only swaps the reference. Nothing here notifies RecyclerView, so rows on screen change only
     * when an adapter notify call is made.
     */
    public void setProvider(ResultTable provider) {
        this.provider = provider;
    }

    @Override
    public int getItemCount() {
        // The count follows whichever table is current, so it changes as soon as setProvider runs.
        return provider.count();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes its base holder type; it is narrowed here and again in
        // bindViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter instance.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the eleven TextViews of one row so bindItem never repeats findViewById.
     */
    class ResultViewHolder extends BaseViewHolder {

        final TextView resultText;
        final TextView jollyText;
        final TextView number1Text;
        final TextView number2Text;
        final TextView number3Text;
        final TextView number4Text;
        final TextView number5Text;
        final TextView number6Text;
        final TextView drawDateText;
        final TextView drawNumberText;
        final TextView superstarText;

        /**
         * View ids must exist in item_verify_dalvitra_win_extraction or these fields are null.
         */
        ResultViewHolder(View view) {
            super(view);

            this.drawNumberText = view.findViewById(R.id.extractionWithResultNumberTextView);
            this.drawDateText = view.findViewById(R.id.extractionWithResultDateTextView);
            this.number1Text = view.findViewById(R.id.extractionWithResultNumber1TextView);
            this.number2Text = view.findViewById(R.id.extractionWithResultNumber2TextView);
            this.number3Text = view.findViewById(R.id.extractionWithResultNumber3TextView);
            this.number4Text = view.findViewById(R.id.extractionWithResultNumber4TextView);
            this.number5Text = view.findViewById(R.id.extractionWithResultNumber5TextView);
            this.number6Text = view.findViewById(R.id.extractionWithResultNumber6TextView);
            this.jollyText = view.findViewById(R.id.extractionWithResultJollyTextView);
            this.superstarText = view.findViewById(R.id.extractionWithResultSuperstarTextView);
            this.resultText = view.findViewById(R.id.extractionResultTextView);
        }
    }
}
