/*
 * Four callbacks, each carrying a Status, through which a binder reports module install outcomes:
 * a bare status, an intent response, an install response and an availability response.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
  void onStatus(Status status);

  void onIntentAvailable(Status status, ModuleInstallIntentResponse response);

  void onInstallResponse(Status status, ModuleInstallResponse response);

  void onAvailabilityResponse(Status status, ModuleAvailabilityResponse response);
}
