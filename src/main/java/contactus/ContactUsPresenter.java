/*
 * Drives the contact screen: start() asks the view to show the options, and each on...Selected
 * call first records the choice through the tracking interface, then asks the view to open that
 * channel with the matching value from ContactInfo.
 */
package contactus;

import app.facebook.ContactInfo;

/**
 * Shows the contact options; each choice is tracked, then opens the matching channel.
 */
public class ContactUsPresenter {
    private final ContactUsView view;
    private final ContactUsTracking tracking;
    private final ContactInfo contacts;

    public ContactUsPresenter(ContactUsView view, ContactUsTracking tracking, ContactInfo contacts) {
        this.view = view;
        this.tracking = tracking;
        this.contacts = contacts;
    }

    public void start() {
        view.showContactOptions();
    }

    public void onEmailSelected() {
        tracking.trackEmailClicked();
        view.sendEmail(contacts.email);
    }

    public void onFacebookSelected() {
        tracking.trackFacebookClicked();
        view.openSocialPage(contacts.page);
    }

    public void onTelegramSelected() {
        tracking.trackTelegramClicked();
        view.openLink(contacts.telegramUrl);
    }
}
