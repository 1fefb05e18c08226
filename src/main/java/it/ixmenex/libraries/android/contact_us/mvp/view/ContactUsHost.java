package it.ixmenex.libraries.android.contact_us.mvp.view;

/**
 * A screen that can open the contact-us screen.
 */
public interface ContactUsHost {
    /**
     * Implementations open the contact-us screen from themselves.
     */
    void openContactUs();
}
