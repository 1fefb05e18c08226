/*
 * Turns the SDK, activity, consent info and settings into a RequestInfo through the single static
 * buildRequestInfo call. It resolves the app ID from the settings or, failing that, from the
 * manifest meta-data, and throws zzg with code 3 when neither has one. Next it adds debug options,
 * config info, consent status, the default locale tag, device model and API level, and screen size
 * and density. It also adds display cutout rectangles, the package name, label and version code,
 * and a fixed SDK version string. The consentHandler constructor argument is not stored.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Builds a {@link RequestInfo} describing the app, the device and the debug options. */
final class RequestInfoFactory {
    private final Activity activity;
    private final request.ConsentInfo consentInfo;
    private final request.ConsentSettings settings;
    private final ConsentSdk sdk;

    RequestInfoFactory(
            ConsentSdk sdk,
            Activity activity,
            request.ConsentInfo consentInfo,
            request.ConsentSettings settings,
            ConsentHandler consentHandler) {
        this.sdk = sdk;
        this.activity = activity;
        this.consentInfo = consentInfo;
        this.settings = settings;
    }

    /**
     * Declared static and handed the factory instance, so every field read goes through the
     * requestInfoFactory parameter.
     */
    static RequestInfo buildRequestInfo(RequestInfoFactory requestInfoFactory) throws zzg {
        RequestInfo requestInfo = new RequestInfo();

        // Set the app ID
        String appId = requestInfoFactory.settings.getAppId();
        // The manifest lookup runs only when the settings give a null or empty app ID.
        if (TextUtils.isEmpty(appId)) {
            BaseBundle metaData = null;
            try {
                metaData =
                        (ConsentSdk.getApplication(requestInfoFactory.sdk)
                                .getPackageManager()
                                .getApplicationInfo(
                                        ConsentSdk.getApplication(
                                                requestInfoFactory
                                                        .sdk)
                                                        .getPackageName(),
                                        PackageManager.GET_META_DATA))
                        .metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // Treated as missing meta-data.
            }
            // metaData stays null when the package is not found or the application declares no
            // meta-data, and the app ID then stays empty.
            if (metaData != null) {
                // Fall back to the app ID in the manifest meta-data
                appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            // Reached with an empty ID only when both the settings and the manifest lack one;
            // building then stops with the zzg error instead of returning a partial request.
            if (TextUtils.isEmpty(appId)) {

                throw new zzg(
                        3,
                        "The UMP SDK requires a valid application ID in your AndroidManifest.xml"
                            + " through a com.google.android.gms.ads.APPLICATION_ID meta-data"
                            + " tag.\nExample AndroidManifest:\n    <meta-data\n"
                            + "        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n"
                            + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        requestInfo.appId = appId;

        // Set Debug Options
        boolean debugEnabled = requestInfoFactory.consentInfo.isDebugEnabled();
        // With debug off the list is the shared immutable empty list, which is safe because items
        // are only added inside the debug branch below.
        List<DebugOption> debugOptions =
                debugEnabled
                        ? new ArrayList<>()
                        : Collections.<DebugOption>emptyList();
        if (debugEnabled) {
            int debugGeography = requestInfoFactory.consentInfo.getDebugGeography();
            // Geography 1 adds the EEA override and 2 adds the non-EEA override; any other value
            // adds no override. For example, debug on with geography 0 yields only
            // [PREVIEWING_DEBUG_MESSAGES].
            if (debugGeography == 1) {
                debugOptions.add(DebugOption.GEO_OVERRIDE_EEA);
            } else if (debugGeography == 2) {
                debugOptions.add(DebugOption.GEO_OVERRIDE_NON_EEA);
            }
            // Added whenever debug is on, whatever the geography.
            debugOptions.add(DebugOption.PREVIEWING_DEBUG_MESSAGES);
        }
        requestInfo.debugOptions = debugOptions;
        requestInfo.configInfo = ConsentSdk.getConfig(requestInfoFactory.sdk).getConfigInfo();

        // Set Consent Status
        requestInfo.consentStatus = requestInfoFactory.settings.getConsentStatus();

        // Set the locale
        int apiVersion = Build.VERSION.SDK_INT;
        Locale defaultLocale = Locale.getDefault();
        // toLanguageTag gives a BCP 47 tag such as "en-US".
        requestInfo.locale = defaultLocale.toLanguageTag();

        // Set Device Information
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.sdkInt = apiVersion;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        requestInfo.deviceInfo = deviceInfo;

        // Set Screen Information
        Configuration configuration =
                ConsentSdk.getApplication(requestInfoFactory.sdk).getResources().getConfiguration();
        ConsentSdk.getApplication(requestInfoFactory.sdk).getResources().getConfiguration();
        ScreenInfo screenInfo = new ScreenInfo();
        // Width and height come from Configuration in dp units, while density comes from the
        // display metrics.
        screenInfo.width = configuration.screenWidthDp;
        screenInfo.height = configuration.screenHeightDp;
        screenInfo.density =
                ConsentSdk.getApplication(requestInfoFactory.sdk).getResources().getDisplayMetrics().density;
        List<InsetRect> insets;
        // DisplayCutout and getDisplayCutout exist only from API 28 (P), so older devices always
        // report no insets.
        if (apiVersion < Build.VERSION_CODES.P) {
            insets = Collections.emptyList();
        } else {
            Activity activity = requestInfoFactory.activity;
            // Each step guards against null: no activity, no window, a decor view with no root
            // insets yet, or no cutout all lead to an empty inset list.
            Window window = activity == null ? null : activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsets windowInsets = decorView == null ? null : decorView.getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
            if (displayCutout == null) {
                insets = Collections.emptyList();
            } else {
                displayCutout.getSafeInsetBottom();
                insets = new ArrayList<InsetRect>();
                // Add each bounding rect of the display cutout.
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Null bounding rects are skipped, so the inset list can be shorter than the
                    // cutout's rect list.
                    if (rect != null) {
                        InsetRect insetRect = new InsetRect();
                        insetRect.left = rect.left;
                        insetRect.right = rect.right;
                        insetRect.top = rect.top;
                        insetRect.bottom = rect.bottom;
                        insets.add(insetRect);
                    }
                }
            }
        }
        screenInfo.insets = insets;
        requestInfo.screenInfo = screenInfo;

        // Set App Information
        Context applicationContext =
                ConsentSdk.getApplication(requestInfoFactory.sdk);

        // packageInfo stays null if the package lookup fails, and then versionCode is left unset
        // while the package name and label are still filled in.
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                    ConsentSdk.getApplication(requestInfoFactory.sdk)
                            .getPackageManager()
                            .getPackageInfo(applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Leaves the version code unset.
        }
        AppInfo appInfo = new AppInfo();
        appInfo.packageName = applicationContext.getPackageName();
        CharSequence appName =
                ConsentSdk.getApplication(requestInfoFactory.sdk)
                        .getPackageManager()
                        .getApplicationLabel(
                                ConsentSdk.getApplication(requestInfoFactory.sdk).getApplicationInfo());
        // A null label gives a null name rather than the string "null".
        appInfo.name = appName == null ? null : appName.toString();
        if (packageInfo != null) {
            // From API 28 the long version code is used, which includes versionCodeMajor in its
            // upper 32 bits; older devices use the int versionCode.
            appInfo.versionCode =
                    Long.toString(
                            apiVersion
                                    >= Build.VERSION_CODES.P
                            ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode);
        }
        requestInfo.appInfo = appInfo;

        // Set SDK Information
        SdkInfo sdkInfo = new SdkInfo();
        sdkInfo.version = "2.2.0";
        requestInfo.sdkInfo = sdkInfo;

        return requestInfo;
    }
}
