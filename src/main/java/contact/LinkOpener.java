package contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the app that handles it.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(String url, Context context) {
        // If no app handles the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
