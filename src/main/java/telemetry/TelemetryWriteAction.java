/*
 * Remote call that takes a TelemetryServiceClient, logs the held TelemetryData through its
 * TelemetryService, and then completes the task with a null result.
 */
package telemetry;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryWriteAction implements RemoteCall {

  /** The {@link TelemetryData} to send. */
  public final TelemetryData telemetryData;

  public TelemetryWriteAction(TelemetryData telemetryData) {
    this.telemetryData = telemetryData;
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) {
    final TelemetryData telemetryData = this.telemetryData;
    // Both arguments are cast without checks, so a wrong type throws ClassCastException before
    // anything is logged.
    final TelemetryServiceClient telemetryInternalClient = (TelemetryServiceClient) client;
    final TaskCompletionSource telemetryTaskCompletionSource = (TaskCompletionSource) taskCompletionSource;
    ((TelemetryService) telemetryInternalClient.D()).logTelemetry(telemetryData);
    // Reached only when logTelemetry returns normally; if it throws, the task is not completed
    // here.
    telemetryTaskCompletionSource.setResult(null);
  }
}
