// Stand-in for an obfuscated library internal (Play services' API entry point): runs a call on a client built for it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.common.ClientSettings;

public abstract class b_2 {
    private final Context context;
    private final com.google.android.gms.common.api.a_2 api;
    private final Object options;

    public b_2(Context context, com.google.android.gms.common.api.a_2 api, Object options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** The call's outcome: its result, or the exception it failed with. */
    protected final Task f(d call) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            ClientSettings settings = new ClientSettings.ClientSettingsBuilder()
                    .setClientPackageName(context.getPackageName()).build();
            call.run(api.builder.b(context, Looper.getMainLooper(), settings, options, null, null), source);
        } catch (Exception e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** Settings of an API entry point. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
