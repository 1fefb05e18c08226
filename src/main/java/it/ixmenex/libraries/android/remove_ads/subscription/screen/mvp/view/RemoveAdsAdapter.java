/*
 * Feeds a RecyclerView with a header row, one row per ProductDetails, and a footer row. Adapter
 * position 0 is the header, the last position is the footer, and position p in between shows
 * items[p - 1]. Each product row shows period and trial labels looked up in the supplied map, with
 * the price on a subscribe button. Tapping the button reports the product id to the
 * OnSubscribeListener. setItems replaces the list without notifying the RecyclerView, so the
 * caller must call notifyDataSetChanged afterwards.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.screen.mvp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing2.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class RemoveAdsAdapter extends RecyclerView.Adapter {

    public interface OnSubscribeListener {

        void onSubscribe(String pack);

    }

    /**
     * Three distinct view-type codes, shared by getItemViewType and onCreateViewHolder.
     */
    class ViewTypes {
        public static final int HEADER = 0;
        public static final int FOOTER = 1;
        public static final int ITEM = 2;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        final Button subscribeButton;
        final TextView titleView;
        final TextView detailView;

        ItemViewHolder(View itemView) {
            super(itemView);
            subscribeButton = itemView.findViewById(ViewIds.subscribe_button);
            titleView = itemView.findViewById(ViewIds.subscription_period);
            detailView = itemView.findViewById(ViewIds.subscription_trial_period);
        }
    }

    private final Context context;
    /**
     * Owned by the adapter; setItems copies the elements into it, so the caller's list object is
     * not kept.
     */
    private final List<ProductDetails> items;
    private final LayoutInflater inflater;
    /**
     * Raw map keyed by subscription period; a period without an entry yields null as the format
     * argument.
     */
    private final Map periodLabels;
    private final OnSubscribeListener listener;

    RemoveAdsAdapter(Context context, Map periodLabels, OnSubscribeListener listener) {
        this.context = context;
        this.periodLabels = periodLabels;
        this.listener = listener;
        items = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears and refills the list but does not notify, so the visible rows stay stale until
     * notifyDataSetChanged is called.
     */
    void setItems(List<ProductDetails> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    // One header and one footer around the products
    @Override
    public int getItemCount() {
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 items: the count is 5, position 0 is HEADER, 4 is FOOTER, and 1 to 3 are
        // ITEM. With an empty list the count is 2, and position 1 is the footer.
        return position == 0 ? ViewTypes.HEADER : position == items.size() + 1 ? ViewTypes.FOOTER : ViewTypes.ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have fixed content, so only product rows are bound.
        if (holder.getItemViewType() == ViewTypes.ITEM) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The offset of one skips the header row.
            ProductDetails item = items.get(position - 1);
            itemViewHolder.titleView.setText(context.getString(StringIds.product_period_format, periodLabels.get(item.subscriptionPeriod)));
            itemViewHolder.detailView.setText(context.getString(StringIds.product_trial_format, periodLabels.get(item.freeTrialPeriod)));
            itemViewHolder.subscribeButton.setText(item.price);
            // The listener is set again on every bind, so a recycled holder reports the product it
            // currently shows.
            itemViewHolder.subscribeButton.setOnClickListener(v -> onItemClicked(item, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ViewTypes.ITEM) {
            View itemView = inflater.inflate(LayoutIds.item_subscription_product, viewGroup, false);
            return new ItemViewHolder(itemView);
        }
        if (viewType == ViewTypes.FOOTER) {
            View itemView = inflater.inflate(LayoutIds.item_subscription_footer, viewGroup, false);
            return new FooterViewHolder(itemView);
        }
        // Any view type other than ITEM or FOOTER gets the header layout.
        View itemView = inflater.inflate(LayoutIds.item_subscription_header, viewGroup, false);
        return new HeaderViewHolder(itemView);
    }

    private void onItemClicked(ProductDetails item, View v) {
        listener.onSubscribe(item.productId);
    }
}
