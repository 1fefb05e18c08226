// Stand-in for the consent SDK's entry point (obfuscated here as app.consent): one consent information per process,
// and no consent form is ever required, so the form step ends at once without error.
package app.consent;

import android.app.Activity;
import android.content.Context;

public final class ConsentPlatform {
    private static final ConsentInfo info = new ConsentInfo();

    private ConsentPlatform() {
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return info;
    }

    public static void showFormIfRequired(Activity activity, OnFormDismissed listener) {
        listener.onDismissed(null);
    }

    public interface OnFormDismissed {
        void onDismissed(ConsentError error);
    }
}
