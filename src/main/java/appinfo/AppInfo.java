/*
 * Hands back the version it was built with. AppInfoProvider.AppInfo is written out in full because
 * this class has the same name.
 */
package appinfo;

/**
 * The version read once at start.
 */
public class AppInfo implements AppInfoProvider {
    private final AppInfoProvider.AppInfo version;

    public AppInfo(AppInfoProvider.AppInfo version) {
        this.version = version;
    }

    @Override
    public AppInfoProvider.AppInfo getAppInfo() {
        return version;
    }
}
