// Stand-in for an obfuscated library internal (Kotlin's generated string functions): forwards to kotlin.text.
package s8;

import kotlin.text.StringsKt;

abstract class s_2 {
    public static char g0(CharSequence text) {
        return StringsKt.last(text);
    }

    public static char h0(CharSequence text, n8.c random) {
        return StringsKt.random(text, random);
    }
}
