/*
 * Client-side binder proxy for ICertData: each getter sends an empty request under its transaction
 * code, 1 for the certificate and 2 for the version, and reads the result from the reply.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import app.objectwrapper.ObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = callRemote(2, newRequest());
        int version = reply.readInt();
        // The reply is recycled only after its value has been read out.
        reply.recycle();
        return version;
    }

    @Override
    public final ObjectWrapper getCertificate() throws RemoteException {
        Parcel reply = callRemote(1, newRequest());
        ObjectWrapper certificate = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return certificate;
    }
}
