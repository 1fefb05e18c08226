// Stand-in for an obfuscated library internal (Kotlin's char functions): forwards to kotlin.text.
package s8;

import kotlin.text.CharsKt;

abstract class b_2 {
    /** Checks that the radix is one Character supports and returns it. */
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
