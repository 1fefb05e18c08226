package dates;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Joda-Time parsing helpers.
 */
public final class LocalDates {
    private LocalDates() {
    }

    /** Reads the whole text as a day in the pattern; other text throws IllegalArgumentException. */
    public static LocalDate parse(String text, String pattern) {
        return DateTimeFormat.forPattern(pattern).parseLocalDate(text);
    }
}
