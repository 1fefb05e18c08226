/*
 * Runnable that, on each run, builds a new zzg error with code 4 and the message "Web view timed
 * out." and passes it to reportError on the WebViewController given at construction.
 */
package consent;

import com.google.android.gms.internal.consent_sdk.zzg;

/** Reports a timeout error to the {@link WebViewController}. */
public final class WebViewTimeoutTask implements Runnable {
    public final WebViewController webViewController;

    public WebViewTimeoutTask(WebViewController webViewController) {
        this.webViewController = webViewController;
    }

    @Override
    public final void run() {
        zzg webViewTimeOutError =
                new zzg(4, "Web view timed out.");
        this.webViewController.reportError(webViewTimeOutError);
    }
}
