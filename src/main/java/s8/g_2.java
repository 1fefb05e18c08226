package s8;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public abstract class g_2 extends s_2 {
    /**
     * Each method forwards unchanged to the class named in its body.
     */
    public static int B(CharSequence text, char ch, int index, boolean flag, int mask, Object marker) {
        return q_2.B(text, ch, index, flag, mask, marker);
    }

    public static int C(CharSequence text, String other, int index, boolean flag, int mask, Object marker) {
        return q_2.C(text, other, index, flag, mask, marker);
    }

    public static int H(CharSequence text, String other, int index, boolean flag, int mask, Object marker) {
        return q_2.H(text, other, index, flag, mask, marker);
    }

    public static String M(String text, int length, char ch) {
        return StringsKt.padStart(text, length, ch);
    }

    public static String W(String text, char ch, String other, int mask, Object marker) {
        return q_2.W(text, ch, other, mask, marker);
    }

    public static String X(String text, String first, String second, int mask, Object marker) {
        return q_2.X(text, first, second, mask, marker);
    }

    public static String Y(String text, char ch, String other) {
        return StringsKt.substringAfterLast(text, ch, other);
    }

    public static String Z(String text, char ch, String other, int mask, Object marker) {
        return q_2.Z(text, ch, other, mask, marker);
    }

    /**
     * Forwards to StringsKt.appendElement and may throw IOException from the Appendable.
     */
    public static void a(Appendable appendable, Object element, Function1 transform) throws IOException {
        StringsKt.appendElement(appendable, element, transform);
    }

    public static String c0(String text, char ch, String other, int mask, Object marker) {
        return q_2.c0(text, ch, other, mask, marker);
    }

    public static String d0(String text, String first, String second, int mask, Object marker) {
        return q_2.d0(text, first, second, mask, marker);
    }

    public static String e(String text) {
        return StringsKt.trimIndent(text);
    }

    public static CharSequence e0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Long f(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static char g0(CharSequence text) {
        return StringsKt.last(text);
    }

    /**
     * Forwards to StringsKt.encodeToByteArray.
     */
    public static byte[] h(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static char h0(CharSequence text, Random source) {
        return StringsKt.random(text, source);
    }

    public static boolean j(String text, String other, boolean flag, int mask, Object marker) {
        return p_2.j(text, other, flag, mask, marker);
    }

    public static boolean k(String text, String other, boolean flag) {
        return StringsKt.equals(text, other, flag);
    }

    public static boolean l(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String o(String text, String first, String second, boolean flag, int mask, Object marker) {
        return p_2.o(text, first, second, flag, mask, marker);
    }

    public static boolean q(String text, String other, boolean flag, int mask, Object marker) {
        return p_2.q(text, other, flag, mask, marker);
    }

    public static boolean t(CharSequence text, CharSequence other, boolean flag, int mask, Object marker) {
        return q_2.t(text, other, flag, mask, marker);
    }
}
