/*
 * Activity whose only job is to place the contact-us fragment in the window's content area.
 */
package it.brivizo.features.contact_us;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.ixmenex.libraries.android.contact_us.mvp.view.ContactUsFragment;

/**
 * Hosts the contact-us screen.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after a recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ContactUsFragment())
                    .commit();
        }
    }
}
