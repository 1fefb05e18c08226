// Stand-in for an obfuscated library internal (Play services' module install service): its two calls.
package com.google.android.gms.common.moduleinstall.internal;

import android.os.IInterface;

public interface a_2 extends IInterface {
    void X1(IInterface callbacks, ApiFeatureRequest request);

    void I2(IInterface callbacks, ApiFeatureRequest request, IInterface listener);
}
