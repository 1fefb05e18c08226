/*
 * Panel with a rate button and a close button that forwards each tap to one optional listener.
 * Constructors run setUp, which inflates the layout into this view before looking up either
 * button, so the lookups find the inflated children. Only the rate button is kept in a field, for
 * setPrimaryButtonText; the close button gets its handler once and is not referenced again.
 */
package it.ixmenex.libraries.android.rate_the_app.widget.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import w2.LayoutIds;
import w2.ViewIds;

public class RateTheAppLayout extends FrameLayout {

    private TextView rateButton;
    private RateTheAppListener listener;

    public RateTheAppLayout(final Context context) {
        super(context);
        setUp();
    }

    public RateTheAppLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void onRateClick(final View view) {
        notifyRate();
    }

    private void onCloseClick(final View view) {
        notifyClose();
    }

    private void setUp() {
        inflate(getContext(), LayoutIds.rateTheAppLayout, this);
        this.rateButton = findViewById(ViewIds.primaryButton);
        this.rateButton.setOnClickListener(view -> onRateClick(view));
        // This handler stays for the life of the view; clearListener only turns its taps into
        // no-ops.
        findViewById(ViewIds.closeButton).setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * A tap with no listener (after clearListener) is ignored.
     */
    private void notifyRate() {
        if (listener != null) {
            listener.onRateRequested();
        }
    }

    private void notifyClose() {
        if (listener != null) {
            listener.onCloseRequested();
        }
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Relabels the rate button, found under the shared primary-button id.
     */
    public void setPrimaryButtonText(String text) {
        rateButton.setText(text);
    }

    public void setListener(RateTheAppListener listener) {
        this.listener = listener;
    }

    public interface RateTheAppListener {
        void onRateRequested();

        void onCloseRequested();
    }
}
