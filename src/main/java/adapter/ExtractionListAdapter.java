/*
 * Binds each UserCombinationWithResult in the list to a row inflated from
 * item_user_dalvitra_result. The adapter holds the list, the name flag and the formatter that all
 * rows share. Each holder looks up its row's views once and resets every one of them on each bind.
 * setItems only replaces the reference that getItemCount and onBindViewHolder read from.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import it.brivizo.R;
import it.brivizo.domain.models.SuperenalottoResult;
import it.brivizo.domain.models.UserCombinationWithResult;
import it.brivizo.platform.widget.DalvitraLayout;

import app.ui.results.ResultsAdapter;

import money.format.CurrencyFormatter;

/**
 * Rows of the user's combinations checked against one extraction: the name (when asked for), the
 * numbers with the matching ones marked, the prize category and the amount won.
 */
public class ExtractionListAdapter extends RecyclerView.Adapter<ExtractionListAdapter.ViewHolder> {
    /**
     * Ids of the six number views inside the DalvitraLayout, in position order: the view at index
     * i is coloured by the match at position i of the combination.
     */
    private static final int[] NUMBER_IDS = {R.id.userDalvitraNumber1TextView, R.id.userDalvitraNumber2TextView,
            R.id.userDalvitraNumber3TextView, R.id.userDalvitraNumber4TextView, R.id.userDalvitraNumber5TextView,
            R.id.userDalvitraNumber6TextView};

    private final LayoutInflater inflater;
    private final boolean showName;
    /**
     * Formats won amounts with the Italian locale, which the supplier provides.
     */
    private final CurrencyFormatter amountFormatter = new CurrencyFormatter(() -> Locale.ITALY);
    /**
     * Elements are cast to UserCombinationWithResult only when bound. The list starts empty, so
     * getItemCount is 0 before setItems.
     */
    private List items = new ArrayList();

    public ExtractionListAdapter(Context context, boolean showName) {
        this.inflater = LayoutInflater.from(context);
        this.showName = showName;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves the row unattached, because the RecyclerView attaches it to the parent
        // itself.
        return new ViewHolder(inflater.inflate(R.layout.item_user_dalvitra_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind((UserCombinationWithResult) items.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final DalvitraLayout numbers;
        private final TextView result;
        private final TextView wonAmount;

        ViewHolder(View row) {
            super(row);
            name = row.findViewById(R.id.userDalvitraNameTextView);
            numbers = row.findViewById(R.id.userDalvitraLayout);
            result = row.findViewById(R.id.userDalvitraResultTextView);
            wonAmount = row.findViewById(R.id.userDalvitraWonAmountTextView);
            // Style 1 is set once per holder, not on each bind.
            numbers.setStyle(1);
        }

        void bind(UserCombinationWithResult userCombination) {
            // Visibility and text are set on every bind because holders are recycled; otherwise a
            // reused row could keep the state of the item it showed before.
            name.setVisibility(showName ? View.VISIBLE : View.GONE);
            name.setText(userCombination.getName());
            numbers.bindCombination(userCombination.getCombination(), userCombination.getSuperstar());
            // Example: if positions 0 and 3 match, the first and fourth views get primary_circle
            // and the other four get brown_grey_circle. Every view is set, so no colour is left
            // over from an earlier bind.
            for (int i = 0; i < NUMBER_IDS.length; i++) {
                numbers.findViewById(NUMBER_IDS[i]).setBackgroundResource(
                        userCombination.getNumberWithMatchingAt(i).isMatching ? R.drawable.primary_circle : R.drawable.brown_grey_circle);
            }
            numbers.findViewById(R.id.userDalvitraSuperstarTextView).setBackgroundResource(
                    userCombination.getSuperstarWithMatching().isMatching ? R.drawable.superstar_orange : R.drawable.superstar_light_brown);
            // The cast to Integer selects the setText overload that takes a string resource id.
            result.setText((Integer) ResultsAdapter.prizeLabels.get(userCombination.getResult()));
            String amount = userCombination.getWonAmount();
            // The amount shows only when all four checks hold: the info is available, the string
            // is non-null and non-empty, and the result is not NONE. For example, a NONE result
            // with an amount of "5,00" still hides it.
            boolean won = userCombination.isWonAmountInfoAvailable() && amount != null && !amount.isEmpty()
                    && userCombination.getResult() != SuperenalottoResult.NONE;
            wonAmount.setVisibility(won ? View.VISIBLE : View.GONE);
            // The text is cleared when hidden, so a recycled row never carries the previous
            // amount.
            wonAmount.setText(won ? amountFormatter.formatCurrency(amount) : "");
        }
    }
}
