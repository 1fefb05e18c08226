/*
 * Sends TelemetryData by wrapping it in a TelemetryWriteAction, building a call tagged with the
 * TELEMETRY feature, and returning the Task produced from that call. Every instance is configured
 * from the same static API definition, which joins a TelemetryClientFactory with one shared client
 * key.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.Task;

import app.common.TelemetryOptions;

import features.ApiFeatures;

public final class TelemetryClient extends com.google.android.gms.common.api.b_2 implements app.common.TelemetryClient {

  public static final int API_LEVEL = 0;

  private static final com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2();

  private static final com.google.android.gms.common.api.a_2.a_3 CLIENT_BUILDER = new TelemetryClientFactory();

  /**
   * A single shared API definition built from the factory and key above.
   */
  private static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

  public TelemetryClient(Context context, TelemetryOptions options) {
    super(context, API, options, com.google.android.gms.common.api.b_2.a_2.c);
  }

  @Override
  public final Task send(TelemetryData data) {
    com.google.android.gms.common.api.internal.d.a_2 builder = com.google.android.gms.common.api.internal.d.a();
    builder.d(ApiFeatures.TELEMETRY);
    builder.c(false);
    // TelemetryWriteAction carries the data and runs against the connected service client when the
    // call executes.
    builder.b(new TelemetryWriteAction(data));
    return f(builder.a());
  }
}
