package summaries;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dates.DateRanges;
import it.brivizo.domain.models.ExtractionSummary;
import it.brivizo.domain.models.MonthAndYear;

/**
 * The archive's clock: which month is the current one. It also splits a month's list of
 * extractions into that month's section and the previous month's, keeping their order.
 */
public class ExtractionArchiveMapper {

    public MonthAndYear currentMonthAndYear() {
        // Reads the device clock at each call.
        Date now = new Date();
        return new MonthAndYear(DateRanges.getMonth(now), DateRanges.getYear(now));
    }

    public ExtractionSummaries map(MonthAndYear monthAndYear, List summaries) {
        List latest = new ArrayList();
        List previous = new ArrayList();
        for (Object item : summaries) {
            ExtractionSummary summary = (ExtractionSummary) item;
            // Summaries from neither month are dropped; within each section the input order is
            // kept.
            if (summary.hasSame(monthAndYear)) {
                latest.add(summary);
            } else if (summary.isInThePreviousMonthOf(monthAndYear)) {
                previous.add(summary);
            }
        }
        // The section dates are midnight on the first day of each month.
        return new ExtractionSummaries(latest, previous, firstDayOf(monthAndYear),
                firstDayOf(monthAndYear.getPreviousMonth()));
    }

    private static Date firstDayOf(MonthAndYear monthAndYear) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so the date is midnight and not the current time of day.
        calendar.clear();
        // Calendar months start at 0: a MonthAndYear month of 3 becomes Calendar's 2.
        calendar.set(monthAndYear.getYear(), monthAndYear.getMonth() - 1, 1);
        return calendar.getTime();
    }
}
