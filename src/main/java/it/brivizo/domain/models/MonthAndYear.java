/*
 * Immutable month and year pair with equality on both parts and a constant hashCode.
 */
package it.brivizo.domain.models;

public class MonthAndYear {

    private final int month;
    private final int year;

    public MonthAndYear(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MonthAndYear that = (MonthAndYear) o;

        if (this.month != that.month) return false;
        return this.year == that.year;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Steps back one month, wrapping month 1 to month 12 of the year before: (1, y) gives (12,
     * y-1) and (5, y) gives (4, y). There is no range check, so month 0 gives (-1, y).
     */
    public MonthAndYear getPreviousMonth() {
        if (this.month == 1) return new MonthAndYear(12, this.year - 1);

        return new MonthAndYear(this.month - 1, this.year);
    }

    public int getYear() {
        return year;
    }

    /**
     * True only when this is exactly the month before the argument, for example (12, y) for (1,
     * y+1). A null argument throws NullPointerException.
     */
    public boolean isThePreviousMonthOf(MonthAndYear monthAndYear) {
        return this.equals(monthAndYear.getPreviousMonth());
    }

}
