package app.binder;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes the values of a binder reply.
 */
public final class ParcelCodecs {
    private ParcelCodecs() {}

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface goes out as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
