package it.ixmenex.libraries.android.remove_ads.rewards.widget.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import w2.LayoutIds;
import w2.ViewIds;

/**
 * A modal dialog with two buttons. Each button reports exactly one callback and then closes the
 * dialog.
 */
public class RemoveAdsDialog extends AppCompatDialogFragment {

    private final RemoveAdsDialogListener listener;

    public RemoveAdsDialog(RemoveAdsDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The one the system uses to recreate the dialog (rotation, restored process); it has no
     * listener, so it closes at once.
     */
    public RemoveAdsDialog() {
        this(null);
    }


    private void bindButtons(View view) {
        view.findViewById(ViewIds.dialogCloseButton).setOnClickListener(view1 -> onCloseButtonClick(view1));
        view.findViewById(ViewIds.dialogSubscribeButton).setOnClickListener(view1 -> onSubscribeButtonClick(view1));
    }

    private void onCloseButtonClick(View view) {
        close();
    }

    private void onSubscribeButtonClick(View view) {
        subscribe();
    }


    /**
     * The listener is told first, and dismiss follows. The callback therefore runs while the
     * dialog is still attached.
     */
    public void close() {
        this.listener.onClose();
        dismiss();
    }

    public void subscribe() {
        this.listener.onSubscribe();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-cancelable, so back presses and outside taps don't close it. The only exits are the
        // two buttons, which always notify the listener, and a recreation, which has none.
        setCancelable(false);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(LayoutIds.removeAdsDialog, container, false);
        bindButtons(view);
        return view;
    }

    public interface RemoveAdsDialogListener {
        void onClose();

        void onSubscribe();
    }


}
