/*
 * Creates telemetry clients; create uses the default options, and both methods return the
 * implementation in the telemetry package.
 */
package app.common;

import android.content.Context;

public abstract class TelemetryClients {
    public static TelemetryClient create(Context context) {
        return createWithOptions(context, TelemetryOptions.DEFAULT);
    }

    public static TelemetryClient createWithOptions(Context context, TelemetryOptions options) {
        return new telemetry.TelemetryClient(context, options);
    }
}
