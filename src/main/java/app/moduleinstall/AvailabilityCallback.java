package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import app.apicall.TaskResults;
import app.tasks.TaskSource;

/**
 * Completes the task with the availability response, or an error from the status.
 */
final class AvailabilityCallback extends NoOpModuleInstallCallbacks {
  final TaskSource callback;

  AvailabilityCallback(com.google.android.gms.common.moduleinstall.internal.c client, TaskSource taskSource) {
    callback = taskSource;
  }

  @Override
  public final void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
    TaskResults.setResultOrError(status, moduleAvailabilityResponse, callback);
  }
}
