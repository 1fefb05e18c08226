/*
 * Binder interface for fetching a remote service or its status, registering a callback with a
 * wrapped object, and checking readiness; each call may throw RemoteException.
 */
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.objectwrapper.ObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface ServiceConnectionApi extends IInterface {
    zzq getService(zzo request) throws RemoteException;

    boolean registerCallback(zzs request, ObjectWrapper wrapper) throws RemoteException;

    zzq getServiceStatus(zzo request) throws RemoteException;

    boolean isReady() throws RemoteException;
}
