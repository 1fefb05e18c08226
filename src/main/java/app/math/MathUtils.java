/*
 * Clamps an int into the range min to max; a min greater than max fails the argument check.
 */
package app.math;

import com.google.android.gms.common.internal.Preconditions;

public abstract class MathUtils extends MathUtilsBase {
  public static int clamp(int value, int min, int max) {
    boolean valid = true;
    if (min > max) {
      valid = false;
    }
    Preconditions.checkArgument(valid, "min (%s) must be less than or equal to max (%s)", min, max);
    // Example: clamp(15, 0, 10) gives min(max(15, 0), 10) = 10, and clamp(-3, 0, 10) gives 0.
    return Math.min(Math.max(value, min), max);
  }
}
