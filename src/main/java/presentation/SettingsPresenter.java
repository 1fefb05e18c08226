/*
 * Presenter for the settings screen: start reads the app info on the io executor and then hands it
 * to the view on the ui executor. Each request method records its tracking event through the view
 * first and then asks the router to open the destination. The presenter keeps no state apart from
 * its collaborators, so the request methods can be called in any order and as many times as
 * needed.
 */
package presentation;

import appinfo.AppInfoProvider;

import privacy.PrivacyPolicySource;

import scheduling.SchedulerProvider;

/**
 * The settings list: the version is read off the main thread and shown with the rows; each choice
 * is tracked, then opens its screen or page.
 */
public class SettingsPresenter {
    private final SettingsView view;
    private final SettingsRouter router;
    private final AppInfoProvider versionInfo;
    private final SchedulerProvider schedulers;
    private final PrivacyPolicySource privacyPolicy;

    public SettingsPresenter(SettingsView view, SettingsRouter router, AppInfoProvider versionInfo,
                             SchedulerProvider schedulers, PrivacyPolicySource privacyPolicy) {
        this.view = view;
        this.router = router;
        this.versionInfo = versionInfo;
        this.schedulers = schedulers;
        this.privacyPolicy = privacyPolicy;
    }

    public void start() {
        // Reading the app info is kept off the ui executor; only the nested task touches the view,
        // so showSettings runs on the ui executor.
        schedulers.io().execute(() -> {
            AppInfoProvider.AppInfo info = versionInfo.getAppInfo();
            // info is captured by the inner task, and each start call queues its own read followed
            // by its own showSettings.
            schedulers.ui().execute(() -> view.showSettings(info));
        });
    }

    public void onContactUsRequested() {
        view.trackContactUsSelected();
        router.openContactUs();
    }

    public void onRateTheAppRequested() {
        view.trackRateTheAppSelected();
        router.openRateTheApp();
    }

    public void onPrivacyPolicyRequested() {
        view.trackPrivacyPolicySelected();
        // The URL is read from the policy source on each click rather than once at start.
        router.openUrl(privacyPolicy.getUrl());
    }
}
