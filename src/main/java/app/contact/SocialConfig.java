/*
 * Holds one shared constant of contact details: a Facebook page identity with its id and URL, an
 * email address and a Telegram link.
 */
package app.contact;

import app.facebook.ContactInfo;

public abstract class SocialConfig {
    public static final ContactInfo CONTACT_INFO = new ContactInfo(
            new ContactInfo.PageIdentity("FACEBOOK_PAGE_ID",
                    "https://www.facebook.com/examplepage"),
            "contact@mail.example",
            "https://t.me/examplechannel"
    );
}
