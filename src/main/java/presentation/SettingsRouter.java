/*
 * Navigation the settings screen can request: contact us, rating, or any URL.
 */
package presentation;

public interface SettingsRouter {
    void openContactUs();

    void openRateTheApp();

    void openUrl(String url);
}
