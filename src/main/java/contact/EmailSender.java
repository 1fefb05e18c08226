package contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Lets the user pick a mail app to write to one address.
 */
public final class EmailSender {
    private EmailSender() {
    }

    public static void send(String address, Context context, String subject, String chooserTitle) {
        // SENDTO with a mailto URI limits the choice to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The chooser asks every time, even when only one app fits.
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
