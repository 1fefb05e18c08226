package app.binder;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the values of a binder call.
 */
public final class ParcelUtils {
    private ParcelUtils() {}

    /** A value is written after an int that is 0 for null. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        // Example: a leading 0 gives null and reads nothing more; any other int reads the value
        // with creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void ensureConsumed(Parcel parcel) {
        int unread = parcel.dataAvail();
        // Leftover bytes mean the writer sent more than was read, and they are rejected.
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
