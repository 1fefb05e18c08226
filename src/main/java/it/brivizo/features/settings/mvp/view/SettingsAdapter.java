/*
 * Builds the settings list: a header row, then five rows created in the constructor, shown either
 * as title-and-text rows or as one checkbox row. Adapter position equals item index plus one
 * because position 0 is the header, and getItemViewType, onCreateViewHolder and onBindViewHolder
 * all depend on that mapping. Taps on plain rows are routed by item id to SettingsRowCallbacks.
 * The checkbox row writes straight to the SharedPrefsFlag.
 */
package it.brivizo.features.settings.mvp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import appinfo.AppInfoProvider;

import app.prefs.SharedPrefsFlag;

import it.brivizo.R;

import java.util.ArrayList;
import java.util.List;

class SettingsAdapter extends RecyclerView.Adapter {

    private final SettingsRowCallbacks callbacks;
    private final SharedPrefsFlag showNextExtraction;

    /**
     * The type is chosen by position alone: 0 is the header, 2 is the checkbox row (items index 1,
     * the show-next-extraction item), and every other position is a plain row. Reordering the
     * items without changing this switch binds rows to the wrong holder, and the cast in
     * onBindViewHolder then fails.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Holder for plain rows; contentView is hidden whenever the row's content string is empty.
     */
    static class SettingsItemViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final TextView contentView;

        SettingsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_text_view);
            this.contentView = itemView.findViewById(R.id.content_text_view);
        }
    }

    private static class SettingsToggleViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final CheckBox toggle;

        public SettingsToggleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_text_view);
            this.toggle = itemView.findViewById(R.id.checkBox);
        }
    }
    /**
     * The header holder has no fields, and onBindViewHolder leaves type 0 untouched.
     */
    private static class SettingsHeaderViewHolder extends RecyclerView.ViewHolder {

        SettingsHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives taps only for the contact-us, rate-the-app and privacy-policy rows; the version and
     * checkbox rows trigger none of these.
     */
    interface SettingsRowCallbacks {
        void onRateTheAppClicked();

        void onContactUsClicked();

        void onPrivacyPolicyClicked();
    }

    private final LayoutInflater inflater;
    /**
     * Holds SettingsItem objects in an untyped list, so every read casts back to SettingsItem.
     */
    private final List items = new ArrayList<>();

    SettingsAdapter(Context context, SettingsRowCallbacks callbacks, AppInfoProvider.AppInfo versionInfo, SharedPrefsFlag showNextExtraction) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callbacks = callbacks;
        this.showNextExtraction = showNextExtraction;

        // Ids 0 to 4 equal the list index and are the values handleRowAction switches on. The
        // checkbox item's stored flag is only a snapshot, because binding reads the preference
        // directly.
        items.add(new SettingsItem(0, context.getString(R.string.settings_version), versionInfo.versionName, false));
        items.add(new SettingsItem(1, context.getString(R.string.settings_show_next_extraction_in_home), "", showNextExtraction.isEnabled()));
        items.add(new SettingsItem(2, context.getString(R.string.settings_contact_us_title), context.getString(R.string.settings_contact_us_message), false));
        items.add(new SettingsItem(3, context.getString(R.string.settings_rate_the_app), "", false));
        items.add(new SettingsItem(4, context.getString(R.string.settings_privacy_policy), "", false));
    }

    @Override
    public int getItemCount() {
        // one extra row for the header at position 0
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position maps to items index position minus one; for example, position 3 binds the
        // contact-us item with id 2.
        if (holder.getItemViewType() == 1) {
            SettingsItemViewHolder vh = (SettingsItemViewHolder) holder;
            SettingsItem item = (SettingsItem) items.get(position - 1);
            vh.titleView.setText(item.title);
            bindContent(vh, item.content);
            // Every plain row gets a listener, but handleRowAction acts only on ids 2, 3 and 4, so
            // tapping the version row does nothing.
            vh.itemView.setOnClickListener(v -> onRowClicked(item, v));
        }
            if (holder.getItemViewType() == 2) {
                SettingsToggleViewHolder vh = (SettingsToggleViewHolder) holder;
                SettingsItem item = (SettingsItem) items.get(position - 1);
                vh.titleView.setText(item.title);
                // The preference, not the item's state when the list was built, so a rebind after a
                // flip keeps the flip (the listener still attached writes the same value).
                vh.toggle.setChecked(showNextExtraction.isEnabled());
                vh.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
                // A tap anywhere on the row flips the checkbox, not only a tap on the box itself.
                vh.itemView.setOnClickListener(v -> onToggleRowClicked(vh, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2, including 0, gets the header layout.
        if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_settings, parent, false);
            return new SettingsItemViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = inflater.inflate(R.layout.item_settings_with_toggle, parent, false);
            return new SettingsToggleViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_settings_header, parent, false);
            return new SettingsHeaderViewHolder(itemView);
        }
    }

    private void onRowClicked(SettingsItem item, View v) {
        handleRowAction(item);
    }

    /**
     * toggle() fires the checked-change listener, which already stores the new value; the
     * setEnabled call that follows writes the same value again.
     */
    private void onToggleRowClicked(SettingsToggleViewHolder holder, View v) {
        holder.toggle.toggle();
        showNextExtraction.setEnabled(holder.toggle.isChecked());
        
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        showNextExtraction.setEnabled(isChecked);
    }


    /**
     * Ids 0 and 1 reach the default branch: the version row has no action, and the checkbox row is
     * handled by its own listeners.
     */
    private void handleRowAction(SettingsItem item) {
        switch (item.id) {
            case 2:
                callbacks.onContactUsClicked();
                break;
            case 3:
                callbacks.onRateTheAppClicked();
                break;
            case 4:
                callbacks.onPrivacyPolicyClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Rows built with an empty content string, such as rate the app and privacy policy, hide the
     * second line instead of showing a blank one.
     */
    private void bindContent(SettingsItemViewHolder vh, String content) {
        if (content.isEmpty()) {
            vh.contentView.setVisibility(View.GONE);
        } else {
            vh.contentView.setVisibility(View.VISIBLE);
            vh.contentView.setText(content);
        }
    }
}
