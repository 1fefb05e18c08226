package app.objectwrapper;

import android.os.IBinder;

import ipc.ProxyBase;

/**
 * Remote side of ObjectWrapper; it only binds the binder to the shared descriptor.
 */
public final class ObjectWrapperProxy extends ProxyBase implements ObjectWrapper {

    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }

}
