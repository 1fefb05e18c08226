/*
 * Packages one availability check as an ApiCall holding the module install client and the feature
 * request. execute casts its untyped arguments to the internal client type and a
 * TaskCompletionSource, wraps the source in an AvailabilityCallback, and passes callback and
 * request to X1 on the object from D(). The availability response then completes the task through
 * that callback.
 */
package app.moduleinstall;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.apicall.ApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CheckFeaturesCall implements ApiCall {
  public final com.google.android.gms.common.moduleinstall.internal.c client;

  public final ApiFeatureRequest request;

  public CheckFeaturesCall(com.google.android.gms.common.moduleinstall.internal.c moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
    client = moduleInstallClient;
    request = apiFeatureRequest;
  }

  @Override
  public final void execute(Object clientObject, Object taskObject) {
    com.google.android.gms.common.internal.b_2 gmsClient = (com.google.android.gms.common.moduleinstall.internal.d) clientObject;
    TaskCompletionSource taskSource = (TaskCompletionSource) taskObject;
    AvailabilityCallback callback = new AvailabilityCallback(client, taskSource);
    ((com.google.android.gms.common.moduleinstall.internal.a_2) gmsClient.D()).X1(callback, request);
  }
}
