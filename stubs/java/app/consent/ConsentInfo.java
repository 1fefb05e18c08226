// Stand-in for the consent SDK's consent information (obfuscated here as app.consent): there is no consent server
// here, so an update succeeds at once and, no form being required, ads may be requested.
package app.consent;

import android.app.Activity;

public class ConsentInfo {
    private boolean updated;

    public void requestConsentUpdate(Activity activity, ConsentRequest request, OnUpdateSuccess onSuccess,
                                     OnUpdateFailure onFailure) {
        updated = true;
        onSuccess.onSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public interface OnUpdateSuccess {
        void onSuccess();
    }

    public interface OnUpdateFailure {
        void onFailure(ConsentError error);
    }
}
