/*
 * Factory override that builds a TelemetryServiceClient from the context, looper, settings and
 * connection callbacks. It is plugged into the static API definition in TelemetryClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.common.ClientSettings;

import app.common.TelemetryOptions;

/** The client builder for the telemetry client. */
final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

  @Override
  public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener) {
    // The untyped options argument is cast to TelemetryOptions, so any other options type throws
    // ClassCastException here.
    return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryOptions) options, callbacks, connectionFailedListener);
  }
}
