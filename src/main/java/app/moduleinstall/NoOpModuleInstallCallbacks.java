/*
 * Base class for single-purpose callbacks. Each of the four methods throws
 * UnsupportedOperationException, so a subclass overrides only the response it expects. Any other
 * callback that arrives fails at once instead of being ignored.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class NoOpModuleInstallCallbacks extends ModuleInstallCallbacksStub {
  @Override
  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onIntentAvailable(Status status, ModuleInstallIntentResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onInstallResponse(Status status, ModuleInstallResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onAvailabilityResponse(Status status, ModuleAvailabilityResponse response) {
    throw new UnsupportedOperationException();
  }
}
