/*
 * Each getter crosses the binder, so it can throw RemoteException. The certificate comes back
 * wrapped in an ObjectWrapper.
 */
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.objectwrapper.ObjectWrapper;

/**
 * Binder interface of a signing certificate.
 */
public interface CertData extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getCertificate() throws RemoteException;
}
