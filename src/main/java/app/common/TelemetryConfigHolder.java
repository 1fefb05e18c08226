/*
 * Holds the latest root telemetry configuration for the process; getInstance creates the holder on
 * first use, and setConfiguration is the only way to update it.
 */
package app.common;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    private static final RootTelemetryConfiguration EMPTY_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);
    private static TelemetryConfigHolder instance;
    private RootTelemetryConfiguration configuration;

    public static synchronized TelemetryConfigHolder getInstance() {
        TelemetryConfigHolder telemetryConfigHolder;
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }
            telemetryConfigHolder = instance;
        }
        return telemetryConfigHolder;
    }

    public RootTelemetryConfiguration getConfiguration() {
        return this.configuration;
    }

    public final synchronized void setConfiguration(RootTelemetryConfiguration newConfiguration) {
        // Null resets to the all-zero empty configuration; otherwise the new one replaces the
        // stored one only if none is stored or the stored version is lower, so with stored version
        // 3 a new version 3 is ignored and version 4 replaces it.
        if (newConfiguration == null) {
            this.configuration = EMPTY_CONFIGURATION;
            return;
        }
        RootTelemetryConfiguration current = this.configuration;
        if (current == null || current.getVersion() < newConfiguration.getVersion()) {
            this.configuration = newConfiguration;
        }
    }

    private TelemetryConfigHolder() {
    }
}
