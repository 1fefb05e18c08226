/*
 * Receiving side of the module install callback binder. The constructor gives BaseStub the
 * interface descriptor, and dispatchTransaction unpacks each incoming transaction and makes
 * exactly one call on the ModuleInstallCallbacks methods. Subclasses supply those methods;
 * NoOpModuleInstallCallbacks gives throwing defaults, so concrete callbacks override only the one
 * they expect. Arguments are read in the order each code defines, and the parcel is checked as
 * fully consumed before the callback runs.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import app.binder.BaseStub;
import app.binder.ParcelUtils;

public abstract class ModuleInstallCallbacksStub extends BaseStub implements ModuleInstallCallbacks {
  public ModuleInstallCallbacksStub() {
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
  }

  // Routes each incoming transaction code to the matching callback; unknown codes are not handled.
  @Override
  protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
    // Code 1 carries a Status, then a ModuleAvailabilityResponse.
    if (code == 1) {
      Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
      ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelUtils.readTyped(parcel, ModuleAvailabilityResponse.CREATOR);
      ParcelUtils.ensureConsumed(parcel);
      onAvailabilityResponse(status, moduleAvailabilityResponse);
    } else if (code == 2) {
      Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
      ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelUtils.readTyped(parcel, ModuleInstallResponse.CREATOR);
      ParcelUtils.ensureConsumed(parcel);
      onInstallResponse(status, moduleInstallResponse);
    } else if (code == 3) {
      Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
      ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) ParcelUtils.readTyped(parcel, ModuleInstallIntentResponse.CREATOR);
      ParcelUtils.ensureConsumed(parcel);
      onIntentAvailable(status, moduleInstallIntentResponse);
    } else if (code != 4) {
      return false;
    } else {
      Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
      ParcelUtils.ensureConsumed(parcel);
      onStatus(status);
    }
    // Codes 1 to 4 report the transaction as handled.
    return true;
  }
}
