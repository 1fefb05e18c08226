/*
 * Holds the rawId int constant so callers share one fixed value.
 */
package app.resources2;

public abstract class RawResourceIds {
  public static final int rawId = 2131493031;
}
