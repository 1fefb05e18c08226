package telemetry;

import android.os.IInterface;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Remote service that takes telemetry records.
 */
interface TelemetryService extends IInterface {
    /**
     * Each call sends one record to the remote service.
     */
    void logTelemetry(TelemetryData data);
}
