package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import app.apicall.TaskResults;
import app.tasks.TaskSource;

/**
 * Completes the task with the install response, or an error from the status.
 */
final class InstallResponseCallback extends NoOpModuleInstallCallbacks {
  final TaskSource callback;

  InstallResponseCallback(com.google.android.gms.common.moduleinstall.internal.c client, TaskSource taskSource) {
    callback = taskSource;
  }

  @Override
  public final void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
    TaskResults.setResultOrError(status, moduleInstallResponse, callback);
  }
}
