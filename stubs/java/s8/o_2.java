// Stand-in for an obfuscated library internal (Kotlin's string-to-number functions): forwards to kotlin.text.
package s8;

import kotlin.text.StringsKt;

abstract class o_2 {
    public static Long f(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
