/*
 * Treats a scanned string as a URL and builds a ScannedCode from its PrSN query parameter, falling
 * back to SN.
 */
package app.data2;

import android.net.UrlQuerySanitizer;
import android.util.Log;

import it.brivizo.domain.models.ScannedCode;

public class ScannedCodeParser {
    private static final String TAG = "c";

    public ScannedCode parse(String scannedString) {
        Log.e(TAG, "scanned code = " + scannedString);
        final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        // No parameters are registered, so without this setting parseUrl would drop both PrSN and
        // SN.
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseUrl(scannedString);

        final ScannedCode code;
        // PrSN wins when both are present. When neither is present, getValue("SN") returns null
        // and withSn receives null.
        if (sanitizer.hasParameter("PrSN")) {
            code = ScannedCode.withPrSn(sanitizer.getValue("PrSN"));
        } else {
            code = ScannedCode.withSn(sanitizer.getValue("SN"));
        }

        Log.e(TAG, "scanned code sanitized = " + code);
        return code;
    }
}
