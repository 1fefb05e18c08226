package dates;

import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * Writes days as text: in the pattern DateRanges.getDatePattern reads back, or for reading.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * Uses the locale's month and day names where the pattern has them; a null date throws.
     */
    public static String format(LocalDate date, Locale locale) {
        return date.toString(DateRanges.getDatePattern(), locale);
    }

    /** A day in the getDatePattern form (yyyy-MM-dd) as the locale writes it in full, e.g. 5 marzo 2026. */
    public static String format(String date, Locale locale) {
        // The text must be ISO yyyy-MM-dd; other text throws IllegalArgumentException.
        return LocalDate.parse(date).toString("d MMMM yyyy", locale);
    }
}
