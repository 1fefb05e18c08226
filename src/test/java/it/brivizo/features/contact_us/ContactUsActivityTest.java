/*
 * Robolectric test that opens the contact-us screen, waits until its list holds four rows, then
 * clicks rows 1, 2 and 3 in turn. For each click it checks the intent the activity started and
 * that the matching analytics event was recorded. The expected email address, Facebook page URL
 * and Telegram URL are all read from SocialConfig.CONTACT_INFO, so the test follows whatever that
 * configuration holds.
 */
package it.brivizo.features.contact_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.SocialConfig;
import app.facebook.ContactInfo;

import it.brivizo.AppHost;
import it.brivizo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void eachOptionIsTrackedAndStartsItsIntent() throws Exception {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.contact_us_list);
        // The rows are laid out asynchronously, and clicking before four children exist would find
        // no row to click; row 0 is never clicked.
        AppHost.waitFor(() -> list.getChildCount() == 4);
        ContactInfo contacts = SocialConfig.CONTACT_INFO;

        AppHost.clickRow(list, 1);
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // exactly once, in click order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.contact_email_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser only wraps the real intent, which travels in EXTRA_INTENT and holds the
        // mailto address and subject.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(contacts.email, email.getData().getSchemeSpecificPart());
        // The app prefixes the localized subject with "Brivizo - ".
        assertEquals("Brivizo - " + activity.getString(R.string.contact_email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(AppHost.tracked("contact_us_email"));

        // no Facebook app is installed: the page's web address opens
        AppHost.clickRow(list, 2);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(contacts.page.pageUrl, facebook.getDataString());
        assertTrue(AppHost.tracked("contact_us_fb"));

        AppHost.clickRow(list, 3);
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals(contacts.telegramUrl, telegram.getDataString());
        assertTrue(AppHost.tracked("contact_us_telegram"));
    }
}
