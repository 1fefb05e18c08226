/*
 * Backs a list of user combinations: getView inflates or reuses a row, bindView fills the
 * combination layout and wires the verify icon, and setItems swaps the whole list and refreshes
 * the view. The context from the constructor is used both to inflate rows and to start the verify
 * activity.
 */
package app.dalvitra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import it.brivizo.R;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.features.verify_dalvitra_win.mvp.view.VerifyDalvitraWinActivity;
import it.brivizo.platform.widget.DalvitraLayout;

import java.util.List;

/**
 * List adapter for user combinations; each row opens the verify-win screen for its own item.
 */
public class CombinationWinAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Replaced by setItems; getCount and getItem read it directly, so it must not be null.
     */
    private List combinations;

    public CombinationWinAdapter(Context context, List list) {
        this.context = context;
        this.combinations = list;
    }

    private void bindView(int position, View view) {
        UserCombination userCombination = (UserCombination) this.combinations.get(position);
        DalvitraLayout combinationLayout = view.findViewById(R.id.dalvitraLayout);
        ImageView imageView = view.findViewById(R.id.verifyWinImageView);
        // Set on every bind, so the icon is visible whatever state the layout or a reused row had
        // before.
        imageView.setVisibility(View.VISIBLE);
        // The listener captures this position's combination; rebinding replaces it so a recycled row
        // never opens a stale item.
        imageView.setOnClickListener(clicked -> onVerifyClick(userCombination, clicked));
        combinationLayout.setStyle(1);
        // Combination and superstar come from the item at this position, and the superstar is
        // always shown.
        combinationLayout.bindCombinationWithSuperstarVisibility(userCombination.getCombination(), userCombination.getSuperstar(), View.VISIBLE);
    }

    private void onVerifyClick(UserCombination userCombination, View view) {
        openVerifyWin(userCombination);
    }

    private void openVerifyWin(UserCombination userCombination) {
        VerifyDalvitraWinActivity.start(this.context, userCombination);
    }

    /**
     * Replaces the list rather than appending.
     */
    public void setItems(List list) {
        this.combinations = list;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.combinations.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.combinations.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no row to reuse, one is inflated without attaching it to the parent; otherwise the
        // reused row is bound again in place.
        if (view == null) {
            itemView = layoutInflater.inflate(R.layout.item_user_dalvitra, viewGroup, false);
        } else {
            itemView = view;
        }
        bindView(position, itemView);
        return itemView;
    }
}
