/*
 * Screen side of the contact presenter: shows the options and opens each channel.
 */
package contactus;

import app.facebook.ContactInfo;

public interface ContactUsView {
    void showContactOptions();

    void sendEmail(String address);

    void openSocialPage(ContactInfo.PageIdentity page);

    void openLink(String url);
}
