/*
 * Panel asking whether the app is liked, with yes, no and later buttons and a message line, each
 * tap forwarded to one optional listener. Constructors run setUp, which inflates the layout into
 * this view, binds the views, installs click handlers and then writes the message. Every step
 * after inflation needs the views found by bindViews. Unlike the other panels, its click handlers
 * can be removed and reinstalled apart from the listener, so an owner can make the buttons inert
 * whether or not a listener is kept.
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
import w2.StringIds;
import w2.ViewIds;

public class IsAppAppreciatedLayout extends FrameLayout {

    /**
     * Uses the shared primary-button id, which is why setPrimaryButtonText relabels this button.
     */
    private TextView yesButton;
    private TextView noButton;
    private TextView laterButton;
    private TextView messageText;

    private IsAppAppreciatedListener listener;

    public IsAppAppreciatedLayout(final Context context) {
        super(context);
        setUp();
    }

    public IsAppAppreciatedLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void onYesClick(final View view) {
        notifyYes();
    }

    private void onLaterClick(final View view) {
        notifyLater();
    }

    private void onNoClick(final View view) {
        notifyNo();
    }


    private void showEmojiMessage() {
        // 0x1F60A lies above 0xFFFF, so Character.toChars returns a surrogate pair of two chars; a
        // single char could not hold it. The string resource and this pair are joined with one
        // space.
        String message = getContext().getString(StringIds.isAppAppreciatedMessage) + " " + new String(Character.toChars(0x1F60A));
        messageText.setText(message);
    }

    private void bindViews() {
        yesButton = findViewById(ViewIds.primaryButton);
        noButton = findViewById(ViewIds.noButton);
        laterButton = findViewById(ViewIds.laterButton);
        messageText = findViewById(ViewIds.messageText);
    }

    private void setUp() {
        inflate(getContext(), LayoutIds.isAppAppreciatedLayout, this);
        bindViews();
        setClickListeners();
        showEmojiMessage();
    }


    /**
     * A tap with no listener (after clearListener, with click listeners still installed) is
     * ignored.
     */
    private void notifyLater() {
        if (listener != null) {
            listener.onLaterFeedback();
        }
    }

    private void notifyNo() {
        if (listener != null) {
            listener.onNegativeFeedback();
        }
    }

    private void notifyYes() {
        if (listener != null) {
            listener.onPositiveFeedback();
        }
    }

    /**
     * Detaches the handlers from all three buttons so taps stop reaching the notify methods.
     * setClickListeners restores them, and each of its calls installs fresh lambdas that replace
     * any earlier ones.
     */
    public void clearClickListeners() {
        yesButton.setOnClickListener(null);
        noButton.setOnClickListener(null);
        laterButton.setOnClickListener(null);
    }

    public void setClickListeners() {
        yesButton.setOnClickListener(view -> onYesClick(view));
        noButton.setOnClickListener(view -> onNoClick(view));
        laterButton.setOnClickListener(view -> onLaterClick(view));
    }

    public void clearListener() {
        listener = null;
    }

    public void setPrimaryButtonText(String text) {
        yesButton.setText(text);
    }

    public void setListener(IsAppAppreciatedListener listener) {
        this.listener = listener;
    }

    public interface IsAppAppreciatedListener {
        void onPositiveFeedback();

        void onNegativeFeedback();

        void onLaterFeedback();
    }
}
