package app.ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Contains core integer range functionality.
 */
public abstract class RangesKt extends RangeUtilsKt {
    /**
     * Public entry points; each forwards unchanged to RangeUtilsKt, including its exception when
     * minimum exceeds maximum.
     */
    public static int coerceIn(int value, int minimum, int maximum) { return RangeUtilsKt.coerceIn(value, minimum, maximum); }
    public static long coerceIn(long value, long minimum, long maximum) { return RangeUtilsKt.coerceIn(value, minimum, maximum); }

    public static IntProgression downTo(int downTo, int to) { return RangeUtilsKt.downTo(downTo, to); }

    /**
     * The upper bound is excluded: until(2, 5) covers 2 to 4.
     */
    public static IntRange until(int until, int to) { return RangeUtilsKt.until(until, to); }

    public static int maxOf(int maxOf, int b) { return RangeUtilsKt.maxOf(maxOf, b); }
    public static long maxOf(long maxOf, long b) { return RangeUtilsKt.maxOf(maxOf, b); }
    public static int minOf(int minOf, int b) { return RangeUtilsKt.minOf(minOf, b); }
    public static long minOf(long minOf, long b) { return RangeUtilsKt.minOf(minOf, b); }
}
