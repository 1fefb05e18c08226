package app.resources2;

/**
 * Holds three consecutive view ids as int constants.
 */
public abstract class ViewResourceIds {
  public static final int firstViewId = 2131230840;

  public static final int secondViewId = 2131230841;

  public static final int thirdViewId = 2131230842;
}
