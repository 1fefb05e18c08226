/*
 * Rebuilds an ApiFeatureRequest from a parcel in the safe-parcel format: it reads the object
 * header to find where the object ends, then reads field headers one by one until the position
 * reaches that end.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator<ApiFeatureRequest> {
  @SuppressWarnings("unchecked")
  @Override
  public final ApiFeatureRequest createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: a null list and strings, and a false
    // flag.
    ArrayList<Feature> features = null;
    boolean flag = false;
    String thirdString = null;
    String fourthString = null;
    // Fields may come in any order; each header carries an id and size, so id 1 reads the Feature
    // list, 2 the boolean, 3 and 4 the strings, and any other id is skipped by its size.
    while (parcel.dataPosition() < end) {
      int positionAndSize = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(positionAndSize);
      if (fieldId == 1) {
        features = SafeParcelReader.createTypedList(parcel, positionAndSize, Feature.CREATOR);
      } else if (fieldId == 2) {
        flag = SafeParcelReader.readBoolean(parcel, positionAndSize);
      } else if (fieldId == 3) {
        thirdString = SafeParcelReader.createString(parcel, positionAndSize);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, positionAndSize);
      } else {
        fourthString = SafeParcelReader.createString(parcel, positionAndSize);
      }
    }
    // Fails if reading stopped anywhere other than the end position the header gave.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ApiFeatureRequest(features, flag, thirdString, fourthString);
  }

  @Override
  public final ApiFeatureRequest[] newArray(int size) {
    return new ApiFeatureRequest[size];
  }
}
