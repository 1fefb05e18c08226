/*
 * Binder callback for a module availability check: it overrides only onAvailabilityResponse and
 * completes the task source with the response, or with an API exception when the status is not
 * successful. The other three callbacks keep the base class behavior and throw
 * UnsupportedOperationException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AvailabilityCallback extends NoOpModuleInstallCallbacks {
  final TaskCompletionSource taskSource;

  AvailabilityCallback(com.google.android.gms.common.moduleinstall.internal.c client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
    TaskUtil.setResultOrApiException(status, moduleAvailabilityResponse, taskSource);
  }
}
