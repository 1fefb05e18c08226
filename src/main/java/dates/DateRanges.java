package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers shared by the screens, the network layer and the database. Months are 1-based
 * (January is 1), except in {@link PickerDate}, which follows Calendar (January is 0).
 */
public final class DateRanges {

    /** Patterns for {@link #format(Date, Format, Locale)}. */
    public enum Format {
        /**
         * Fields run from largest to smallest with a 24-hour clock, so stored times sort correctly
         * as text.
         */
        SQLITE_DATE("yyyy-MM-dd HH:mm:ss"),
        NORMAL_DATE("dd/MM/yyyy"),
        NORMAL_DATE_TIME("dd/MM/yyyy HH:mm");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** A day as the date pickers take it: month 0-based, as in Calendar. */
    public static class PickerDate {
        public final int year;
        public final int month;
        public final int day;

        /**
         * Only DateRanges builds these, with the month as Calendar gives it.
         */
        PickerDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    /**
     * The stored day pattern; it reads a stored day and also the day of a SQLITE_DATE text, since
     * parsing stops where the pattern ends.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private DateRanges() {
    }

    public static Locale getLocale() {
        // A fixed locale, not the device's.
        return Locale.ITALIAN;
    }

    public static String getDatePattern() {
        return DATE_PATTERN;
    }

    public static String format(Date date, Format format, Locale locale) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe; it formats in
        // the default time zone.
        return new SimpleDateFormat(format.pattern, locale).format(date);
    }

    /** Title of a month section, e.g. "marzo 2024". */
    public static String formatDate(Date date, Locale locale) {
        return new SimpleDateFormat("MMMM yyyy", locale).format(date);
    }

    public static Date parseDate(String text, Locale locale, String pattern) throws ParseException {
        // Null text throws ParseException at offset 0, so callers handle a single exception type.
        if (text == null) {
            throw new ParseException("no date to parse", 0);
        }
        // SimpleDateFormat is lenient by default and stops where the pattern ends, so trailing
        // text is ignored.
        return new SimpleDateFormat(pattern, locale).parse(text);
    }

    public static Date fromTimestamp(long millis) {
        return new Date(millis);
    }

    public static PickerDate fromDate(Date date) {
        Calendar calendar = calendarOf(date);
        // MONTH stays 0-based here, as the pickers expect.
        return new PickerDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static int getMonth(Date date) {
        // Calendar months are 0-based, so the +1 gives 1 for January.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int getDefaultYear() {
        return getYear(new Date());
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = calendarOf(date);
        // Midnight of the same day in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date plusDays(Date date, int days) {
        Calendar calendar = calendarOf(date);
        // Calendar rolls over into the next month, e.g. the 30th plus 5 days in a 31-day month
        // gives the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date minusYears(Date date, int years) {
        Calendar calendar = calendarOf(date);
        // A 29 February moves to 28 February when the target year has no leap day.
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    /** The day itself, but never later than today; a missing day counts as today. */
    public static Date clamp(Date date) {
        Date today = startOfDay(new Date());
        // Compared against today's midnight, so a time later today also returns today's midnight.
        // An earlier day keeps its own time of day.
        return date == null || date.after(today) ? today : date;
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
