// Stand-in for an obfuscated library internal (a message of ML Kit's barcode scanner): only its default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class w0_2 {
    private static final w0_2 DEFAULT_INSTANCE = new w0_2();

    private w0_2() {}

    public static w0_2 D() {
        return DEFAULT_INSTANCE;
    }
}
