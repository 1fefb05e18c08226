package summaries;

import java.util.Date;

import dates.DateRanges;
import it.brivizo.domain.models.MonthAndYear;

/**
 * The archive's clock: which month is the current one.
 */
public class ExtractionArchiveMapper {

    public MonthAndYear currentMonthAndYear() {
        Date now = new Date();
        return new MonthAndYear(DateRanges.getMonth(now), DateRanges.getYear(now));
    }
}
