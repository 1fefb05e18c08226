// Stand-in for an obfuscated library internal (Play services' app set id client): an id kept in this app's preferences.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import app.appset.AppSetIdClient;

public final class q_2 implements AppSetIdClient {
    private final Context context;

    public q_2(Context context) {
        this.context = context;
    }

    /** The app's id, made on the first call. */
    @Override
    public Task getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
