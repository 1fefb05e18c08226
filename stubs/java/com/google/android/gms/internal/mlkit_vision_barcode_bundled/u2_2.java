// Stand-in for an obfuscated library internal (protobuf-lite's list of ints, as bundled in ML Kit's barcode scanner): only the empty list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class u2_2 {
    static final u2_2 EMPTY = new u2_2();

    private u2_2() {}
}
