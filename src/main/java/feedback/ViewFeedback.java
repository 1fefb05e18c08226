package feedback;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A short haptic feedback on a view.
 */
public final class ViewFeedback {
    /**
     * Holds only a static helper, so it is never instantiated.
     */
    private ViewFeedback() {
    }

    public static void perform(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
