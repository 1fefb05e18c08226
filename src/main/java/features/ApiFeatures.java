package features;

import com.google.android.gms.common.Feature;

/**
 * Features a service must offer for a call.
 */
public abstract class ApiFeatures {
    /**
     * Feature name plus version 1, the least version the service must offer.
     */
    public static final Feature TELEMETRY = new Feature("client_telemetry", 1L);
}
