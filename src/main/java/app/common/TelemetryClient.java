/*
 * Sends one TelemetryData record and returns a Task for the outcome.
 */
package app.common;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryClient {
    Task send(TelemetryData data);
}
