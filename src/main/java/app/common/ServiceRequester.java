/*
 * Binder interface that requests a service and delivers the answer to the given callback.
 */
package app.common;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceRequester extends IInterface {
    void getService(ServiceCallback serviceCallback, GetServiceRequest getServiceRequest);
}
