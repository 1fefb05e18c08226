/*
 * Counts and steps through Tuesdays, Thursdays and Saturdays on Joda dates; the signed count
 * between two dates is built on an inclusive range count, and addMatchingDays walks forward one
 * day at a time.
 */
package app.calendar;

import java.util.stream.Stream;

import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class MatchingDayCalculator {
    private int countInRange(LocalDate from, LocalDate to) {
        // Both ends are included: Monday to the next Monday gives days = 7, so eight dates are
        // checked and three of them match.
        int days = Days.daysBetween(from, to).getDays();
        return (int) Stream.iterate(from, date -> plusOneDay(date)).limit(days + 1).filter(date -> isMatchingDay(date)).count();
    }

    private static LocalDate plusOneDay(LocalDate localDate) {
        return localDate.plusDays(1);
    }

    // Tuesday, Thursday or Saturday
    private static boolean isMatchingDay(LocalDate localDate) {
        return localDate.getDayOfWeek() == DateTimeConstants.TUESDAY || localDate.getDayOfWeek() == DateTimeConstants.THURSDAY || localDate.getDayOfWeek() == DateTimeConstants.SATURDAY;
    }

    public LocalDate addMatchingDays(LocalDate localDate, Integer num) {
        // Returns the num-th matching day on or after the start, counting the start itself: from a
        // Tuesday, num 1 gives that Tuesday and num 2 the Thursday, and num of zero or less
        // returns the start unchanged.
        while (num.intValue() > 0) {
            int dayOfWeek = localDate.getDayOfWeek();
            if (dayOfWeek == DateTimeConstants.TUESDAY || dayOfWeek == DateTimeConstants.THURSDAY || dayOfWeek == DateTimeConstants.SATURDAY) {
                num = num.intValue() - 1;
                if (num.intValue() == 0) {
                    return localDate;
                }
            }
            localDate = localDate.plusDays(1);
        }
        return localDate;
    }

    public int countMatchingDaysBetween(LocalDate from, LocalDate to) {
        // Equal dates give 0 even on a matching day, and reversed dates give the negated inclusive
        // count.
        if (from.isEqual(to)) {
            return 0;
        }
        if (from.isAfter(to)) {
            return -countInRange(to, from);
        }
        return countInRange(from, to);
    }
}
