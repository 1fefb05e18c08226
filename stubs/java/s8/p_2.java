// Stand-in for an obfuscated library internal (Kotlin's JVM string functions): forwards to kotlin.text.
// In a call with defaults (as Kotlin's synthetic $default functions, which javac cannot call), mask bits 1, 2, 4, ... stand for the arguments after the receiver that take their default.
package s8;

import kotlin.text.StringsKt;

abstract class p_2 {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
