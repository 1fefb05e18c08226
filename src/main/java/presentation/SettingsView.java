/*
 * The settings screen's display of version info, plus tracking for its three selections.
 */
package presentation;

import appinfo.AppInfoProvider;

public interface SettingsView {
    void showSettings(AppInfoProvider.AppInfo versionInfo);

    void trackContactUsSelected();

    void trackRateTheAppSelected();

    void trackPrivacyPolicySelected();
}
