/*
 * Builds an AppSetIdClient for the given context; callers see only the interface.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.internal.appset.q_2;

public abstract class AppSetClientFactory {
    public static AppSetIdClient createClient(Context applicationContext) {
        return new q_2(applicationContext);
    }
}
