/*
 * Decodes a RootTelemetryConfiguration from SafeParcel data: it reads the header for the end
 * position, reads tagged fields until there, and constructs the result.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for missing fields; a parcel with no fields yields version 0, both flags false
        // and zero batch values, the same as the holder's empty configuration.
        int version = 0;
        boolean methodInvocationTelemetryEnabled = false;
        boolean methodTimingTelemetryEnabled = false;
        int batchPeriodMillis = 0;
        int maxMethodInvocationsInBatch = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // The nested checks map id 1 to version, 2 to the invocation flag, 3 to the timing
            // flag, 4 to the batch period and 5 to the batch size; other ids are skipped by their
            // size.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                maxMethodInvocationsInBatch = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            batchPeriodMillis = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails unless reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
