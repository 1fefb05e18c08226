// Stand-in for an obfuscated library internal (a message of ML Kit's barcode scanner), only as a type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class p0_2 {
}
