/*
 * Package-private holder of an app's package name, name and version code.
 */
package consent;

final class AppInfo {
    String packageName;
    String name;
    String versionCode;
}
