// Stand-in for an obfuscated library internal (Play services' API definition): name, client builder and key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.common.ClientSettings;

public final class a_2 {
    final String name;
    final a_3 builder;
    final g_2 key;

    public a_2(String name, a_3 builder, g_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the client of the API. */
    public abstract static class a_3 {
        public abstract f_2 b(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener);
    }

    /** A client of the API. */
    public interface f_2 {
    }

    /** Key of the API's client. */
    public static final class g_2 {
    }
}
