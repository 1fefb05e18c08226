// Stand-in for an obfuscated library internal (Play services' task call): the remote call and what it needs.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d {
    private final RemoteCall call;
    private final Feature[] features;
    private final boolean autoResolveMissingFeatures;

    private d(RemoteCall call, Feature[] features, boolean autoResolveMissingFeatures) {
        this.call = call;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public static a_2 a() {
        return new a_2();
    }

    public void run(Object client, TaskCompletionSource source) throws RemoteException {
        call.accept(client, source);
    }

    /** Builder of a call. */
    public static final class a_2 {
        private RemoteCall call;
        private Feature[] features;
        private boolean autoResolveMissingFeatures = true;

        public a_2 d(Feature... features) {
            this.features = features;
            return this;
        }

        public a_2 c(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public a_2 b(RemoteCall call) {
            this.call = call;
            return this;
        }

        /**
         * A call never set still builds here; Play services' builder rejects it with
         * IllegalArgumentException.
         */
        public d a() {
            return new d(call, features, autoResolveMissingFeatures);
        }
    }
}
