/*
 * RecyclerView adapter that shows a header row followed by one row per entry in a fixed static
 * list of three contact options. Position 0 has view type 0 and uses the header layout. Every
 * other position has view type 1 and shows options.get(position - 1). Binding a row sets its
 * title, an underlined description with a trailing icon, and a click listener that routes the
 * option's index to the matching ContactOptionListener callback.
 */
package it.ixmenex.libraries.android.contact_us.mvp.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class ContactUsAdapter extends RecyclerView.Adapter {
    /**
     * This list is shared by all instances. The index of each entry must match its case in
     * dispatchOption, or clicks reach the wrong callback or none at all.
     */
    private final static List<ContactOption> options = new ArrayList<ContactOption>() {{
        add(new ContactOption(0, "email", StringIds.contact_email, DrawableIds.ic_email));
        add(new ContactOption(1, "facebook", StringIds.contact_facebook, DrawableIds.ic_facebook));
        add(new ContactOption(2, "telegram", StringIds.contact_telegram, DrawableIds.ic_telegram));
    }};

    private final ContactOptionListener listener;
    private final LayoutInflater inflater;

    ContactUsAdapter(Context context, ContactOptionListener listener) {
        this.listener = listener;
        // The inflater comes from the given context; ContactUsFragment passes the application
        // context.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The clicked view is ignored, so only the option decides which callback runs.
     */
    private void onOptionClicked(ContactOption item, View view) {
        dispatchOption(item);
    }

    private void dispatchOption(ContactOption option) {
        // An index outside 0 to 2 matches no case, and the click is silently dropped.
        switch (option.index) {
            case 0:
                listener.onEmailClicked();
                break;
            case 1:
                listener.onFacebookClicked();
                break;
            case 2:
                listener.onTelegramClicked();
                break;
        }
    }

    private Spannable underline(String text) {
        Spannable spannable = new SpannableString(text);
        // The span covers the whole text, from 0 to its length, so every character is underlined.
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);

        return spannable;
    }

    // one extra row for the header
    @Override
    public int getItemCount() {
        // With the three static options, the list has 4 rows.
        return options.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have no data to bind.
        if (holder.getItemViewType() != 1) {
            return;
        }

        ContactOptionViewHolder viewHolder = (ContactOptionViewHolder) holder;
        Context context = viewHolder.descriptionView.getContext();
        // Positions are shifted by one for the header: position 1 shows option 0 (email), and
        // position 3 shows option 2 (telegram).
        ContactOption option = options.get(position - 1);

        // The title is the raw name string, while the description is resolved from textResId
        // through the context.
        viewHolder.titleView.setText(option.name);
        viewHolder.descriptionView.setText(underline(context.getString(option.textResId)));
        // The icon is placed on the right side; 0 leaves the left, top and bottom without a
        // drawable.
        viewHolder.descriptionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, option.iconResId, 0);

        // The listener is replaced on every bind, so a recycled holder always reports the option
        // it currently shows.
        viewHolder.container.setOnClickListener((v) -> this.onOptionClicked(option, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // This must agree with getItemViewType: 1 produces an option row, and any other type
        // produces the header.
        if (viewType == 1) {
            view = inflater.inflate(LayoutIds.item_contact_option, parent, false);
            return new ContactOptionViewHolder(view);

        } else {
            view = inflater.inflate(LayoutIds.item_contact_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    // position 0 is the header, the rest are contact options
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;
    }

    interface ContactOptionListener {
        void onFacebookClicked();

        void onEmailClicked();

        void onTelegramClicked();
    }

    static class ContactOptionViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;
        final TextView descriptionView, titleView;

        ContactOptionViewHolder(View view) {
            super(view);

            // The child views are looked up once per holder, so onBindViewHolder does no
            // findViewById calls.
            container = view.findViewById(ViewIds.contact_option_container);
            descriptionView = view.findViewById(ViewIds.contact_option_text);
            titleView = view.findViewById(ViewIds.contact_option_title);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
