package dates;

import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * Writes days as text in the pattern DateRanges.getDatePattern reads back.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(LocalDate date, Locale locale) {
        return date.toString(DateRanges.getDatePattern(), locale);
    }
}
