/*
 * Wraps a Status as ResolvableApiException when it carries a resolution, otherwise as a plain
 * ApiException.
 */
package app.common;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiExceptions {
    public static ApiException toException(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
