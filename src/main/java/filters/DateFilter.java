/*
 * Immutable month filter for the archive: none() always returns the one shared instance with no
 * month, of() wraps the given month, and isActive tells them apart by a null check.
 */
package filters;

/**
 * The month the archive is filtered on, or no filter.
 */
public final class DateFilter {
    private static final DateFilter NONE = new DateFilter(null);

    private final Object monthAndYear;

    private DateFilter(Object monthAndYear) {
        this.monthAndYear = monthAndYear;
    }

    public static DateFilter none() {
        return NONE;
    }

    /**
     * A null argument gives an inactive filter that behaves like none() but is a separate
     * instance.
     */
    public static DateFilter of(Object monthAndYear) {
        return new DateFilter(monthAndYear);
    }

    public boolean isActive() {
        return monthAndYear != null;
    }

    public Object getMonthAndYear() {
        return monthAndYear;
    }
}
