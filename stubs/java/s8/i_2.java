// Stand-in for an obfuscated library internal (Kotlin's indent functions): forwards to kotlin.text.
package s8;

import kotlin.text.StringsKt;

abstract class i_2 {
    public static String e(String text) {
        return StringsKt.trimIndent(text);
    }
}
