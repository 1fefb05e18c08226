/*
 * Public entry point for the range helpers. Each static method here calls the same-signature
 * method of the package-private RangeUtilsKt, so all behaviour lives there, including the
 * exception for a reversed coerceIn range.
 */
package app.ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Contains core integer range functionality.
 */
public abstract class RangesKt extends RangeUtilsKt {
    public static int coerceIn(int value, int minimum, int maximum) { return RangeUtilsKt.coerceIn(value, minimum, maximum); }
    public static long coerceIn(long value, long minimum, long maximum) { return RangeUtilsKt.coerceIn(value, minimum, maximum); }

    /**
     * Steps by -1 with both ends included, so downTo(5, 2) yields 5, 4, 3, 2.
     */
    public static IntProgression downTo(int from, int to) { return RangeUtilsKt.downTo(from, to); }

    public static IntRange until(int from, int to) { return RangeUtilsKt.until(from, to); }

    public static int maxOf(int a, int b) { return RangeUtilsKt.maxOf(a, b); }
    public static long maxOf(long a, long b) { return RangeUtilsKt.maxOf(a, b); }
    public static int minOf(int a, int b) { return RangeUtilsKt.minOf(a, b); }
    public static long minOf(long a, long b) { return RangeUtilsKt.minOf(a, b); }
}
