/*
 * Binder callback for a feature install: it overrides only onInstallResponse and completes the
 * task source with the response, or with an API exception when the status is not successful. The
 * other three callbacks keep the base class behavior and throw UnsupportedOperationException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class InstallResponseCallback extends NoOpModuleInstallCallbacks {
  final TaskCompletionSource taskSource;

  InstallResponseCallback(com.google.android.gms.common.moduleinstall.internal.c client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
    TaskUtil.setResultOrApiException(status, moduleInstallResponse, taskSource);
  }
}
