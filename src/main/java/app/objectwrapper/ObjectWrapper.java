/*
 * Declares a binder interface for wrapped objects. Its abstract stub passes a fixed descriptor
 * string to BaseStub, and asInterface maps an IBinder to an ObjectWrapper, returning null for a
 * null binder.
 */
package app.objectwrapper;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    abstract class ObjectWrapperStub extends BaseStub implements ObjectWrapper {

        public ObjectWrapperStub() {
            // The constructor passes the same descriptor that asInterface queries, so both must
            // stay identical.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        // Uses the local implementation when the binder lives in this process, otherwise wraps it in a proxy.
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

    }
}
