// Stand-in for an obfuscated library internal (protobuf-lite's byte string, as bundled in ML Kit's barcode scanner): only the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class o1_2 {
    public static final o1_2 o = new o1_2();

    private o1_2() {}
}
