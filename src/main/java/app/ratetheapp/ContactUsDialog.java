/*
 * Shows a ContactUsLayout in a dialog that can't be cancelled, forwards its two outcomes (feedback
 * requested, contact closed) to a listener, then dismisses itself. The listener comes from the
 * host context or from an attaching child fragment that implements the listener interface, and the
 * last attach wins.
 */
package app.ratetheapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.ContactUsLayout;

import resources.StringIds;

public class ContactUsDialog extends AppCompatDialogFragment implements ContactUsLayout.ContactUsListener {

    private ContactUsLayout.ContactUsListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ContactUsLayout.ContactUsListener) {
            this.listener = (ContactUsLayout.ContactUsListener) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof ContactUsLayout.ContactUsListener) {
            this.listener = (ContactUsLayout.ContactUsListener) childFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches are ignored, so only the two callbacks below close the
        // dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactUsLayout layout = new ContactUsLayout(inflater.getContext());
        layout.setPrimaryButtonText(getString(StringIds.closeText));
        // Registering the dialog itself routes both layout buttons through the callbacks below.
        layout.setListener(this);

        return layout;
    }

    @Override
    public void onFeedbackRequested() {
        // Without a listener set on attach, this throws a NullPointerException before dismissing.
        listener.onFeedbackRequested();
        dismiss();
    }

    @Override
    public void onContactClosed() {
        listener.onContactClosed();
        dismiss();
    }

}
