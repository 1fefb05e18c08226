package app.resources2;

/**
 * Holds two consecutive string ids as int constants.
 */
public abstract class StringResourceIds {
  public static final int firstStringId = 2131296721;

  public static final int secondStringId = 2131296722;
}
