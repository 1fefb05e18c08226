package app.facebook;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public abstract class FacebookLauncher {
    private static String resolveUri(ContactInfo.PageIdentity identity, Context context) {
        String fbAppId = "com.facebook.katana";
        int minSupportedVersionCode = 3002850;
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo(fbAppId, PackageManager.GET_ACTIVITIES);
            if (info.versionCode >= minSupportedVersionCode) {
                return facebookModalUri(identity.pageUrl);
            } else {
                return facebookPageUri(identity.pageId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the Facebook app the plain page URL is opened.
            return passThrough(identity.pageUrl);
        }
    }

    /**
     * Reports whether a package with the given name is installed, using the same getPackageInfo
     * lookup as resolveUri.
     */
    static boolean isPackageInstalled(Context context, String fbAppId) {
        PackageManager packageManager = context.getPackageManager();

        try {
            packageManager.getPackageInfo(fbAppId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String passThrough(String uri) {
        return uri;
    }

    public static void openPage(ContactInfo.PageIdentity identity, Context context) {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(resolveUri(identity, context)));
        // If no installed app handles the parsed URI, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(facebookIntent);
    }

    private static String facebookModalUri(String pageUrl) {
        // The page URL is appended after href= exactly as given.
        return "fb://facewebmodal/f?href=" + pageUrl;
    }

    private static String facebookPageUri(String pageId) {
        return "fb://page/" + pageId;
    }
}
