// Stand-in for an obfuscated library internal (Play services' client of a remote service): with no Play services here it never connects.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class b_2 implements com.google.android.gms.common.api.a_2.f_2 {
    /** The connected service's interface; never connected here, so this fails. */
    public final IInterface D() {
        throw new IllegalStateException("Not connected: Google Play services are not available");
    }
}
