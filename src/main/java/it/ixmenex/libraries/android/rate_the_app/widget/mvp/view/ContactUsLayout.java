/*
 * Panel with a close and a feedback button that forwards each tap to one optional listener. Both
 * constructors run setUp, which inflates the layout into this view, binds the buttons and installs
 * their click handlers. Binding must follow inflation, since the buttons exist only after it. Taps
 * are dropped while no listener is set.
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

public class ContactUsLayout extends FrameLayout {

    /**
     * Looked up under the shared primary-button id, so setPrimaryButtonText relabels this close
     * button.
     */
    private TextView closeButton;
    private TextView feedbackButton;
    private ContactUsListener listener;

    public ContactUsLayout(final Context context) {
        super(context);
        setUp();
    }

    public ContactUsLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void onFeedbackClick(final View view) {
        notifyFeedback();
    }

    private void onCloseClick(final View view) {
        notifyClose();
    }

    private void bindViews() {
        closeButton = findViewById(ViewIds.primaryButton);
        feedbackButton = findViewById(ViewIds.feedbackButton);
    }

    private void setUp() {
        inflate(getContext(), LayoutIds.contactUsLayout, this);
        bindViews();
        closeButton.setOnClickListener(view -> onCloseClick(view));
        feedbackButton.setOnClickListener(view -> onFeedbackClick(view));
    }

    /**
     * A tap with no listener (after clearListener) is ignored.
     */
    private void notifyClose() {
        if (listener != null) {
            listener.onContactClosed();
        }
    }

    private void notifyFeedback() {
        if (listener != null) {
            listener.onFeedbackRequested();
        }
    }

    public void clearListener() {
        listener = null;
    }

    public void setPrimaryButtonText(String text) {
        closeButton.setText(text);
    }

    /**
     * Replaces any earlier listener; the one listener receives both the feedback and the close
     * events.
     */
    public void setListener(ContactUsListener listener) {
        this.listener = listener;
    }

    public interface ContactUsListener {
        void onFeedbackRequested();

        void onContactClosed();
    }
}
