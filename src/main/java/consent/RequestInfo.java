package consent;

import java.util.List;

/** What a consent request tells about the app, the device and the debug options. */
final class RequestInfo {
    /**
     * Fields are package-private and set directly; unset ones stay null or 0.
     */
    String appId;
    List<DebugOption> debugOptions;
    String configInfo;
    int consentStatus;
    String locale;
    DeviceInfo deviceInfo;
    ScreenInfo screenInfo;
    AppInfo appInfo;
    SdkInfo sdkInfo;
}
