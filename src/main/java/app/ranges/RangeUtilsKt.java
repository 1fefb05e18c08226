/*
 * Static integer helpers for clamping, picking the larger or smaller value, and building Kotlin
 * ranges. RangesKt exposes them publicly by delegation.
 */
package app.ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

abstract class RangeUtilsKt extends RangeBase {
    /**
     * Clamps into the inclusive range from minimum to maximum, and equal bounds are allowed. For
     * example, coerceIn(7, 3, 5) gives 5 and coerceIn(1, 3, 5) gives 3. A reversed range throws
     * before value is examined.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    /**
     * Same rules for long, so coerceIn(-1L, 0L, 10L) gives 0.
     */
    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    /**
     * Steps by -1 from {@code from} toward {@code to}, both ends passed as given.
     */
    public static IntProgression downTo(int from, int to) { return IntProgression.Companion.fromClosedRange(from, to, -1); }

    public static IntRange until(int from, int to) {
        // to - 1 would wrap at Integer.MIN_VALUE, so that bound yields the empty range;
        // until(2, 5) ends at 4.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    /**
     * On a tie a is returned, which for primitives is the same value as b.
     */
    public static int maxOf(int a, int b) { return a >= b ? a : b; }

    public static long maxOf(long a, long b) { return a >= b ? a : b; }

    public static int minOf(int a, int b) { return a <= b ? a : b; }

    public static long minOf(long a, long b) { return a <= b ? a : b; }
}
