package app.common;

import app.tasks.PendingTask;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryClient {
    /**
     * Sends data and returns a task for the result.
     */
    PendingTask send(TelemetryData data);
}
