package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message in a long Snackbar on the given view.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void showMessage(View view, String message) {
        // The view only anchors the Snackbar, which finds a suitable parent above it.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
