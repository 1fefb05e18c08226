/*
 * Resolves the verify-win error text from the held context's string resources on each call.
 */
package app.evaluation;

import android.content.Context;

import it.brivizo.R;

public class WinErrorProvider {
    private final Context context;

    public WinErrorProvider(Context context) {
        this.context = context;
    }

    public String getWinErrorMessage()  {
        return context.getString(R.string.verify_dalvitra_win_error);
    }
}
