/*
 * Shows a RateTheAppLayout in a dialog that can't be cancelled, forwards a rate or close request
 * to a listener, then dismisses itself. The listener is the host context or an attaching child
 * fragment that implements the listener interface, and the last attach wins.
 */
package app.ratetheapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.RateTheAppLayout;

import resources.StringIds;

public class RateTheAppDialog extends AppCompatDialogFragment implements RateTheAppLayout.RateTheAppListener {

    private RateTheAppLayout.RateTheAppListener listener;

    @Override
    public void onRateRequested() {
        // Throws a NullPointerException if no listener was found on attach; otherwise the host
        // acts first and the dialog then closes.
        listener.onRateRequested();
        dismiss();
    }

    @Override
    public void onCloseRequested() {
        listener.onCloseRequested();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof RateTheAppLayout.RateTheAppListener) {
            this.listener = (RateTheAppLayout.RateTheAppListener) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof RateTheAppLayout.RateTheAppListener) {
            this.listener = (RateTheAppLayout.RateTheAppListener) childFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches can't close the dialog, so the user must choose rate or
        // close.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RateTheAppLayout layout = new RateTheAppLayout(inflater.getContext());
        layout.setPrimaryButtonText(getString(StringIds.closeText));
        // Registering the dialog itself sends both layout buttons through the two callbacks above.
        layout.setListener(this);

        return layout;
    }

}
