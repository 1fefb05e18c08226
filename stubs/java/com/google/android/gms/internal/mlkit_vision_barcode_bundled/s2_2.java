// Stand-in for an obfuscated library internal (protobuf-lite's enum verifier, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface s2_2 {
    /** Whether the number is a value of the enum. */
    boolean e(int number);
}
