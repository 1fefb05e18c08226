/*
 * Client for the remote telemetry service, whose interface takes telemetry records. Its
 * constructor receives a context, a looper, client settings, telemetry options, and the connection
 * and connection-failure callbacks.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.common.ClientSettings;
import app.common.TelemetryOptions;

/**
 * Client of the telemetry service.
 */
final class TelemetryServiceClient extends com.google.android.gms.common.internal.b_2 {
    TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
    }
}
