/*
 * Records which contact channel the user chose, one method per channel.
 */
package contactus;

public interface ContactUsTracking {
    void trackEmailClicked();

    void trackFacebookClicked();

    void trackTelegramClicked();
}
