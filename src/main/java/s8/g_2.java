/*
 * Gathers static string helpers in one place, each a single call that forwards its arguments
 * unchanged and returns the result. Some go straight to the Kotlin standard library's StringsKt,
 * others to q_2 or p_2, which also get the extra int and Object arguments exactly as passed. No
 * method keeps state or checks its inputs itself, so null handling, bounds and exceptions are
 * those of the target. The class is abstract and extends s_2, so callers use these and any
 * inherited helpers through static access.
 */
package s8;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public abstract class g_2 extends s_2 {
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return q_2.indexOf(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return q_2.indexOf(text, other, startIndex, ignoreCase, mask, marker);
    }

    public static int lastIndexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return q_2.lastIndexOf(text, other, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Pads at the front up to length: ("7", 3, '0') gives "007", a text already that long comes
     * back unchanged, and a negative length throws IllegalArgumentException.
     */
    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    public static String substringAfter(String text, char delimiter, String missing, int mask, Object marker) {
        return q_2.substringAfter(text, delimiter, missing, mask, marker);
    }

    public static String substringAfter(String text, String delimiter, String missing, int mask, Object marker) {
        return q_2.substringAfter(text, delimiter, missing, mask, marker);
    }

    /**
     * ("a.b.c", '.', m) gives "c"; with no delimiter in the text, m is returned.
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing, int mask, Object marker) {
        return q_2.substringAfterLast(text, delimiter, missing, mask, marker);
    }

    /**
     * Forwards to StringsKt.appendElement and may throw IOException from the Appendable.
     */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        StringsKt.appendElement(appendable, element, transform);
    }

    public static String substringBefore(String text, char delimiter, String missing, int mask, Object marker) {
        return q_2.substringBefore(text, delimiter, missing, mask, marker);
    }

    public static String substringBefore(String text, String delimiter, String missing, int mask, Object marker) {
        return q_2.substringBefore(text, delimiter, missing, mask, marker);
    }

    /**
     * Strips the smallest common indent and drops a blank first and last line.
     */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Returns null instead of throwing, for example for "12x" or a value beyond the Long range.
     */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Throws NoSuchElementException on empty text.
     */
    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    /**
     * Forwards to StringsKt.encodeToByteArray.
     */
    public static byte[] encodeToByteArray(String text) {
        // The bytes are UTF-8, so "é" becomes two bytes.
        return StringsKt.encodeToByteArray(text);
    }

    /**
     * Throws NoSuchElementException on empty text.
     */
    public static char random(CharSequence text, Random source) {
        return StringsKt.random(text, source);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return p_2.endsWith(text, suffix, ignoreCase, mask, marker);
    }

    /**
     * Two null strings count as equal here.
     */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * True for empty text and for text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return p_2.replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return p_2.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return q_2.contains(text, other, ignoreCase, mask, marker);
    }
}
