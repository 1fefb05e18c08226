// Stand-in for an obfuscated library internal (Kotlin's string functions): forwards to kotlin.text.
// In a call with defaults (as Kotlin's synthetic $default functions, which javac cannot call), mask bits 1, 2, 4, ... stand for the arguments after the receiver that take their default.
package s8;

import kotlin.text.StringsKt;

/**
 * Each method rebuilds the default arguments from mask: bit 2 turns startIndex into 0
 * (text.length() - 1 for lastIndexOf) or missing into text. The ignoreCase flag becomes false when
 * its own bit is set, so mask 6 in indexOf searches from 0, case-sensitively. marker is ignored.
 */
abstract class q_2 {
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, other, (mask & 2) != 0 ? text.length() - 1 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static String substringAfter(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String substringAfter(String text, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String substringBefore(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String substringBefore(String text, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
