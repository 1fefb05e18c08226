package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote side of a binder interface: requests start with the interface token, and a reply that
 * carries an exception throws it.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel newRequest() {
        Parcel request = Parcel.obtain();
        // The stub side checks this token with enforceInterface, so every request must start with
        // it.
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Recycles the request; the caller reads and recycles the reply.
     */
    protected final Parcel callRemote(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The caller never receives the reply on failure, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not reuse it after this call.
            request.recycle();
        }
    }
}
