/*
 * Declares the source of the app's version: an immutable pair made of a numeric version code and a
 * display name.
 */
package appinfo;

/**
 * Supplies the installed version of the app.
 */
public interface AppInfoProvider {
    AppInfo getAppInfo();

    class AppInfo {
        public final int versionCode;
        public final String versionName;

        public AppInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }
    }
}
