/*
 * Service-side counterpart of CertDataProxy: asInterface returns the local object when the binder
 * is in the same process and wraps it in a proxy otherwise, while dispatchTransaction maps codes 1
 * and 2 onto getCertificate and getVersion.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseStub;
import app.binder.ParcelCodecs;
import app.objectwrapper.ObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {
    public static CertData asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, reporting the transaction as unhandled; each handled code
        // writes the no-exception marker before its result.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int version = getVersion();
            reply.writeNoException();
            reply.writeInt(version);
        } else {
            ObjectWrapper certificate = getCertificate();
            reply.writeNoException();
            ParcelCodecs.writeStrongInterface(reply, certificate);
        }
        return true;
    }
}
