// Stand-in for an obfuscated library internal (protobuf-lite's enum map type, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface r2_2 {
}
