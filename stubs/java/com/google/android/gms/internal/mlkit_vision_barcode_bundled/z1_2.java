// Stand-in for an obfuscated library internal (protobuf-lite's extension registry, as bundled in ML Kit's barcode scanner), only as a type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class z1_2 {
}
