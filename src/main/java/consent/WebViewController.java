package consent;

import com.google.android.gms.internal.consent_sdk.zzg;

/** Controls the web view of the consent form. */
public interface WebViewController {
    /**
     * Takes the consent SDK's zzg type as it stands.
     */
    void reportError(zzg error);
}
