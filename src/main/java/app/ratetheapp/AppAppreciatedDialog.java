/*
 * Shows an IsAppAppreciatedLayout in a dialog that can't be cancelled, forwards each of its three
 * answers (negative, positive, later) to a listener, then dismisses itself. The listener is taken
 * from the host context or from an attaching child fragment when either implements the listener
 * interface, and the last such attach wins.
 */
package app.ratetheapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.IsAppAppreciatedLayout;

import resources.StringIds;

public class AppAppreciatedDialog extends AppCompatDialogFragment implements IsAppAppreciatedLayout.IsAppAppreciatedListener {

    private IsAppAppreciatedLayout.IsAppAppreciatedListener listener;

    @Override
    public void onNegativeFeedback() {
        // Needs a listener found during attach; with none, this throws a NullPointerException
        // before the dismiss runs.
        listener.onNegativeFeedback();
        dismiss();
    }

    @Override
    public void onPositiveFeedback() {
        listener.onPositiveFeedback();
        dismiss();
    }

    @Override
    public void onLaterFeedback() {
        listener.onLaterFeedback();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IsAppAppreciatedLayout.IsAppAppreciatedListener) {
            this.listener = (IsAppAppreciatedLayout.IsAppAppreciatedListener) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof IsAppAppreciatedLayout.IsAppAppreciatedListener) {
            this.listener = (IsAppAppreciatedLayout.IsAppAppreciatedListener) childFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches can't close the dialog, so it only goes away through
        // one of the three callbacks.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IsAppAppreciatedLayout layout = new IsAppAppreciatedLayout(inflater.getContext());
        layout.setPrimaryButtonText(getString(StringIds.closeText));
        // The dialog itself listens to the layout, so button taps reach the callbacks above, and
        // each of them dismisses.
        layout.setListener(this);

        return layout;
    }

}
